/*
 * Receives the load result of a rewarded request and passes it on. On success it stores the ad id
 * under the request id in the rewarded adapter's adIds map, which showAd later reads, then reports
 * success. On failure it forwards the message. Both paths report an empty list.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;

import kotlin.collections.EmptyList;

public final class RewardedRequestCallback implements AdLoadCallback {
    public final BillboardRewardedAdapter adapter;
    public final AdNetworkRequestListener listener;

    public RewardedRequestCallback(BillboardRewardedAdapter billboardRewardedAdapter, AdNetworkRequestListener adNetworkRequestListener) {
        this.adapter = billboardRewardedAdapter;
        this.listener = adNetworkRequestListener;
    }

    @Override
    public final void onLoaded(String requestId, String adId) {
        requestId.getClass();
        adId.getClass();
        // The mapping is stored before onSuccess, so a showAd call made in response to success can
        // already find the ad id.
        this.adapter.adIds.put(requestId, adId);
        this.listener.onSuccess(requestId, EmptyList.INSTANCE);
    }

    @Override
    public final void onFailed(String requestId, String message) {
        requestId.getClass();
        message.getClass();
        this.listener.onFailure(requestId, message, EmptyList.INSTANCE);
    }
}
