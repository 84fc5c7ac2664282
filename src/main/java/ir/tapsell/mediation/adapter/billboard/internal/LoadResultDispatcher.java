/*
 * Pairs each load result from the billboard loader with the next pending requested id, in request
 * order.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.load.AdLoadListener;

import java.util.LinkedList;

public final class LoadResultDispatcher implements AdLoadListener {
    public final LinkedList pendingIds;
    public final AdLoadCallback callback;

    public LoadResultDispatcher(LinkedList pendingIds, AdLoadCallback callback) {
        this.pendingIds = pendingIds;
        this.callback = callback;
    }

    @Override  // ir.tapsell.mediation.billboard.ad.load.AdLoadListener
    public void onLoad(String adId) {
        adId.getClass();
        // Polling removes the head id. For ids [r1, r2], a load of "x" followed by a failure "m"
        // gives onLoad(r1, x) and onLoadFailed(r2, m).
        String requestedAdId = (String)this.pendingIds.poll();
        // Once the queue is empty, poll returns null and any further results are dropped without a
        // callback.
        if(requestedAdId != null) {
            this.callback.onLoad(requestedAdId, adId);
        }
    }

    @Override  // ir.tapsell.mediation.billboard.ad.load.AdLoadListener
    public void onFailure(String message) {
        message.getClass();
        String requestedAdId = (String)this.pendingIds.poll();
        if(requestedAdId != null) {
            this.callback.onLoadFailed(requestedAdId, message);
        }
    }
}
