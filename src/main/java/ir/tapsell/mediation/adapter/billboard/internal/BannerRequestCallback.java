/*
 * Receives the load result of a banner request and passes it on. On success it records the ad id
 * under the request id in the banner adapter's adIdsByRequestId map, then reports success. On
 * failure it forwards the message unchanged. Both paths hand the listener an empty list.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;

import kotlin.collections.EmptyList;

public final class BannerRequestCallback implements AdLoadCallback {
    public final BillboardBannerAdapter adapter;
    public final AdNetworkRequestListener listener;

    public BannerRequestCallback(BillboardBannerAdapter billboardBannerAdapter, AdNetworkRequestListener adNetworkRequestListener) {
        this.adapter = billboardBannerAdapter;
        this.listener = adNetworkRequestListener;
    }

    @Override
    public final void onLoaded(String requestId, String adId) {
        // getClass() serves as a null check here: a null argument throws NullPointerException
        // before anything is stored or reported.
        requestId.getClass();
        adId.getClass();
        // The mapping is written before onSuccess, so code reacting to success can already look
        // the ad up by request id.
        this.adapter.adIdsByRequestId.put(requestId, adId);
        this.listener.onSuccess(requestId, EmptyList.INSTANCE);
    }

    @Override
    public final void onFailed(String requestId, String message) {
        requestId.getClass();
        message.getClass();
        this.listener.onFailure(requestId, message, EmptyList.INSTANCE);
    }
}
