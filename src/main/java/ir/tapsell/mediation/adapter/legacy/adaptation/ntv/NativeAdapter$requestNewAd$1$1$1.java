/*
 * Receives the Tapsell SDK's result for a native ad request and passes it to the mediation layer.
 * Each callback wraps the captured adapter, mediation request id, request and listener into a task
 * and hands it to ExecutorsKt.cpuExecutor instead of doing the work inside the SDK callback.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Native;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyNativeAdapter;
import ir.tapsell.mediation.adapter.legacy.internal.NativeAdRequestSuccess;
import ir.tapsell.mediation.adapter.legacy.internal.NativeAdRequestFailure;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.sdk.TapsellAdRequestListener;

public final class NativeAdapter$requestNewAd$1$1$1 extends TapsellAdRequestListener {
    /**
     * These values are captured from the enclosing request so that either outcome is routed back
     * to the same mediation request.
     */
    final /* synthetic */ LegacyNativeAdapter $adapter;
    final /* synthetic */ AdNetworkRequestListener $listener;
    final /* synthetic */ String $mediationRequestId;
    final /* synthetic */ AdapterRequest$Native $request;

    public NativeAdapter$requestNewAd$1$1$1(LegacyNativeAdapter legacyNativeAdapter, String str, AdapterRequest$Native request, AdNetworkRequestListener adNetworkRequestListener) {
        this.$adapter = legacyNativeAdapter;
        this.$mediationRequestId = str;
        this.$request = request;
        this.$listener = adNetworkRequestListener;
    }

    @Override // ir.tapsell.sdk.TapsellAdRequestListener
    public void onAdAvailable(String str) {
        // A null ad id is rejected with NullPointerException before the success task, which
        // carries the id, is built.
        str.getClass();
        ExecutorsKt.cpuExecutor(new NativeAdRequestSuccess(this.$adapter, this.$mediationRequestId, this.$request, str, this.$listener));
    }

    @Override // ir.tapsell.sdk.TapsellAdRequestListener
    public void onError(String str) {
        str.getClass();
        ExecutorsKt.cpuExecutor(new NativeAdRequestFailure(this.$listener, this.$mediationRequestId, str));
    }
}
