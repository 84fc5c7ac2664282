/*
 * Adapts billboard interstitial ads to the mediation InterstitialAdapter contract. requestNewAd
 * sends the zone id to the requester, and InterstitialRequestCallback stores each loaded ad id
 * with its billboard key in adIdsByRequestId. showAd maps the ad id back to that key and posts an
 * InterstitialShowTask to the UI executor, which shows the ad and attaches state tracking.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Interstitial;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.adnetwork.adapter.InterstitialAdapter;
import ir.tapsell.mediation.billboard.ad.ShowCourier;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import java.util.LinkedHashMap;

public final class BillboardInterstitialAdapter extends InterstitialAdapter {
    public final BillboardAdRequester requester;
    public final ShowCourier showCourier;
    public final AdStateBinder showStateTracker;
    /**
     * Filled by InterstitialRequestCallback.onLoaded, with the ad id as the key and the billboard
     * key as the value.
     */
    public final LinkedHashMap adIdsByRequestId;

    public BillboardInterstitialAdapter(BillboardAdRequester requester,
                                        ShowCourier showCourier,
                                        AdStateBinder showStateTracker) {
        this.requester = requester;
        this.showCourier = showCourier;
        this.showStateTracker = showStateTracker;
        this.adIdsByRequestId = new LinkedHashMap();
    }

    @Override
    public final void requestNewAd(AdapterRequest$Interstitial adRequest, Activity activity, AdNetworkRequestListener callback) {
        // The mediation request ids go to the requester alongside the zone id. The callback gets
        // this adapter so it can record the loaded id.
        requester.requestAd(new AdRequest.Interstitial(adRequest.getZoneId()), adRequest.getMediationRequestIds(), new InterstitialRequestCallback(this, callback));
    }

    @Override
    public final void showAd(String adId, AdOptions.Interstitial adOptions, Activity activity, AdapterAdStateListener.Interstitial listener) {
        adId.getClass();
        activity.getClass();
        listener.getClass();
        // A hit posts the show and returns normally. A miss throws AdNotFoundException
        // synchronously, so the caller learns of an unknown id before anything is queued.
        String adKey = (String) adIdsByRequestId.get(adId);
        if (adKey != null) {
            ExecutorsKt.uiExecutor(new InterstitialShowTask(this, adKey, listener));
        }
        if (adKey == null) {
            throw sneakyThrow(new AdNotFoundException(AdNetwork.Name.Tapsell, getType(), adId, null, 8, null));
        }
    }

    // Throws the exception without requiring a throws clause
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
