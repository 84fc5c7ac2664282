/*
 * Receives native ad load results and passes them to an AdNetworkRequestListener. Successes are
 * first stored in the adapter's adIds map under the requested id. Failures are passed on without
 * storing anything. The onLoaded and onFailed methods are aliases for the two main methods.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;

import kotlin.collections.EmptyList;

public final class NativeAdLoadCallback implements AdLoadCallback {
    public final BillboardNativeAdapter adapter;
    public final AdNetworkRequestListener listener;

    public NativeAdLoadCallback(BillboardNativeAdapter adapter, AdNetworkRequestListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override  // ir.tapsell.mediation.adapter.billboard.internal.AdLoadCallback
    public void onLoad(String requestedAdId, String receivedAdId) {
        requestedAdId.getClass();
        receivedAdId.getClass();
        // Storing the pair before notifying means the received id can already be found when the
        // success callback runs.
        this.adapter.adIds.put(requestedAdId, receivedAdId);
        // Success is reported under the requested id with an empty list.
        this.listener.onSuccess(requestedAdId, EmptyList.INSTANCE);
    }

    @Override  // ir.tapsell.mediation.adapter.billboard.internal.AdLoadCallback
    public void onLoadFailed(String requestedAdId, String message) {
        requestedAdId.getClass();
        message.getClass();
        // A failure leaves adIds unchanged, so no received id exists for that request.
        this.listener.onFailure(requestedAdId, message, EmptyList.INSTANCE);
    }

    @Override  // ir.tapsell.mediation.adapter.billboard.internal.AdLoadCallback
    public void onLoaded(String requestedAdId, String receivedAdId) {
        // Both success names lead to the same store-and-notify path.
        onLoad(requestedAdId, receivedAdId);
    }

    @Override  // ir.tapsell.mediation.adapter.billboard.internal.AdLoadCallback
    public void onFailed(String requestedAdId, String message) {
        onLoadFailed(requestedAdId, message);
    }
}
