/*
 * Base class for banner ad adapters, with the type fixed as BANNER. The generic requestNewAd
 * accepts only an AdapterRequest$Banner and forwards it to the subclass's typed overload; anything
 * else goes to throwInvalidAdapterError. Subclasses also place a loaded ad into a BannerContainer
 * through showAd and release it by adId through destroyBanner.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Banner;
import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.internal.AdapterRequest;
import ir.tapsell.mediation.internal.InvalidAdapterReporter;

public abstract class BannerAdapter implements Adapter {
    /**
     * Value returned by getType for every banner adapter.
     */
    private final AdType type = AdType.BANNER;

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final AdType getType() {
        return this.type;
    }

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public final void requestNewAd(AdapterRequest adapterRequest, Activity activity, AdNetworkRequestListener adNetworkRequestListener) {
        AdapterRequest$Banner bannerRequest;
        // A null or non-banner request fails this test and is routed to the error path.
        if (adapterRequest instanceof AdapterRequest$Banner) {
            bannerRequest = (AdapterRequest$Banner) adapterRequest;
        } else {
            bannerRequest = null;
        }
        if (bannerRequest != null) {
            // Resolves to the abstract banner overload, not back to this method.
            requestNewAd(bannerRequest, activity, adNetworkRequestListener);
        } else {
            throwInvalidAdapterError();
        }
    }

    public abstract void requestNewAd(AdapterRequest$Banner bannerRequest, Activity activity, AdNetworkRequestListener adNetworkRequestListener);

    /**
     * The ad is shown inside the given BannerContainer, and events go to the Banner listener.
     */
    public abstract void showAd(String adId, BannerContainer bannerContainer, AdOptions.Banner banner, Activity activity, AdapterAdStateListener.Banner listener);

    @Override // ir.tapsell.mediation.adnetwork.adapter.Adapter
    public void throwInvalidAdapterError() {
        // Reports the adapter, then throw null raises a NullPointerException, so the caller never
        // resumes.
        InvalidAdapterReporter.report(this);
        throw null;
    }

    /**
     * Takes the same adId given to showAd.
     */
    public abstract void destroyBanner(String adId);
}
