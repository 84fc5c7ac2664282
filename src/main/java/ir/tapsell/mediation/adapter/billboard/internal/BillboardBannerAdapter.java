/*
 * Adapts billboard banner ads to the mediation BannerAdapter contract. requestNewAd forwards the
 * zone and banner size to the requester with a BannerRequestCallback. showAd looks up the key
 * stored in adIdsByRequestId for an ad id and runs the show on the UI executor. destroyBanner
 * removes that key and its container and tears both down on the UI executor. Unknown ids in showAd
 * or destroyBanner raise AdNotFoundException.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Banner;
import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.adnetwork.adapter.BannerAdapter;
import ir.tapsell.mediation.adnetwork.adapter.ErrorStage;
import ir.tapsell.mediation.billboard.ad.ShowCourier;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import java.util.LinkedHashMap;

public final class BillboardBannerAdapter extends BannerAdapter {
    public final BillboardAdRequester requester;
    public final ShowCourier showCourier;
    public final AdStateBinder showStateTracker;

    /**
     * Keyed by the ad id the mediation layer uses, with the key handed to the show courier as the
     * value. showAd reads it and destroyBanner removes from it.
     */
    public final LinkedHashMap adIdsByRequestId;
    /**
     * Holds containers by ad id; in this class only destroyBanner reads and clears it.
     */
    public final LinkedHashMap containersByAdId;

    public BillboardBannerAdapter(BillboardAdRequester requester,
                                  ShowCourier showCourier,
                                  AdStateBinder showStateTracker) {
        super();
        // getClass() on each argument acts as a null check: a null throws NullPointerException
        // before any field is set.
        requester.getClass();
        showCourier.getClass();
        showStateTracker.getClass();
        this.requester = requester;
        this.showCourier = showCourier;
        this.showStateTracker = showStateTracker;
        this.adIdsByRequestId = new LinkedHashMap();
        this.containersByAdId = new LinkedHashMap();
    }

    @Override
    public final void requestNewAd(AdapterRequest$Banner adRequest, Activity activity, AdNetworkRequestListener callback) {
        adRequest.getClass();
        callback.getClass();
        this.requester.requestAd(new AdRequest.Banner(adRequest.getZoneId(), adRequest.getBannerSize()), adRequest.getMediationRequestIds(), new BannerRequestCallback(this, callback));
    }

    @Override
    public final void showAd(String adId, BannerContainer container, AdOptions.Banner adOptions, Activity activity, AdapterAdStateListener.Banner listener) {
        adId.getClass();
        container.getClass();
        activity.getClass();
        listener.getClass();
        String adKey = (String) this.adIdsByRequestId.get(adId);
        if (adKey != null) {
            // The show runs later on the UI executor; this method returns without waiting for it.
            ExecutorsKt.uiExecutor(new ShowBannerTask(this, adKey, container, listener, adId));
            return;
        }
        throw sneakyThrow(new AdNotFoundException(AdNetwork.Name.Tapsell, getType(), adId, null, 8, null));
    }

    @Override
    public final void destroyBanner(String adId) {
        adId.getClass();
        // remove() returns the stored key, so a second destroy of the same id finds nothing and
        // throws below.
        String adKey = (String) this.adIdsByRequestId.remove(adId);
        if (adKey != null) {
            ExecutorsKt.uiExecutor(new DestroyBannerAction(this, adKey));
        }
        if (adKey == null) {
            throw sneakyThrow(new AdNotFoundException(AdNetwork.Name.Tapsell, getType(), adId, ErrorStage.DESTROY));
        }
        // Reached only when a key was found. A missing container is allowed and just skips the
        // clear.
        BannerContainer bannerContainer = (BannerContainer) this.containersByAdId.remove(adId);
        if (bannerContainer != null) {
            ExecutorsKt.uiExecutor(new ClearBannerAction(bannerContainer));
        }
    }

    // Throws the exception without requiring a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
