/*
 * Listener passed to the Tapsell SDK for one full-screen ad request. It captures the adapter, the
 * mediation listener, the mediation request id and the zone id. Each SDK callback is wrapped in an
 * action and handed to the CPU executor, so no mediation work happens on the calling thread.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.adapter.legacy.internal.FullScreenAdapter;
import ir.tapsell.mediation.adapter.legacy.internal.ReportAdFailure;
import ir.tapsell.mediation.adapter.legacy.internal.StoreAdIdAction;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.sdk.TapsellAdRequestListener;

public final class FullScreenAdProvider$requestForAd$1$2 extends TapsellAdRequestListener {
    final FullScreenAdapter fullScreenAdapter;
    final AdNetworkRequestListener listener;
    final String mediationRequestId;
    final String zoneId;
    
    @Override
    public void onAdAvailable(String adId) {
        // This is the only callback that uses zoneId; the new ad id is passed together with it and
        // the request id.
        ExecutorsKt.cpuExecutor(new StoreAdIdAction(adId, this.fullScreenAdapter, this.listener, this.mediationRequestId, this.zoneId));
    }
    
    @Override
    public void onError(String errorMessage) {
        // The SDK message is forwarded unchanged with the request id; the zone id is not passed on
        // failure.
        ExecutorsKt.cpuExecutor(new ReportAdFailure(this.fullScreenAdapter, this.listener, this.mediationRequestId, errorMessage));
    }
    
    public FullScreenAdProvider$requestForAd$1$2(FullScreenAdapter fullScreenAdapter, AdNetworkRequestListener listener, String mediationRequestId, String zoneId) {
        super();
        this.fullScreenAdapter = fullScreenAdapter;
        this.listener = listener;
        this.mediationRequestId = mediationRequestId;
        this.zoneId = zoneId;
    }
}
