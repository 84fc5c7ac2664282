/*
 * Relays billboard load results to the mediation request listener. It records each loaded ad so
 * that the interstitial adapter's showAd can find it later.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;

import kotlin.collections.EmptyList;

public final class InterstitialRequestCallback implements AdLoadCallback {
    public final BillboardInterstitialAdapter interstitialAdapter;
    public final AdNetworkRequestListener requestListener;

    public InterstitialRequestCallback(BillboardInterstitialAdapter billboardInterstitialAdapter, AdNetworkRequestListener adNetworkRequestListener) {
        this.interstitialAdapter = billboardInterstitialAdapter;
        this.requestListener = adNetworkRequestListener;
    }

    @Override
    public final void onLoaded(String adId, String adRequestId) {
        adId.getClass();
        adRequestId.getClass();
        // Stored before onSuccess, so a showAd call made in response to the success already finds
        // the key.
        this.interstitialAdapter.adIdsByRequestId.put(adId, adRequestId);
        this.requestListener.onSuccess(adId, EmptyList.INSTANCE);
    }

    @Override
    public final void onFailed(String cause, String errorMessage) {
        cause.getClass();
        errorMessage.getClass();
        // Nothing is recorded on failure; both strings pass through with an empty list.
        this.requestListener.onFailure(cause, errorMessage, EmptyList.INSTANCE);
    }
}
