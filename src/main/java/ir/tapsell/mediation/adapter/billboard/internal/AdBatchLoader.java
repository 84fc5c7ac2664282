/*
 * Loads a batch of billboard ads for a list of requested ids and reports each result against those
 * ids in order. The ids are copied into a queue that a LoadResultDispatcher consumes as results
 * arrive. Both requester interfaces route into the same load method.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.load.AdLoader;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;

import java.util.LinkedList;
import java.util.List;

public final class AdBatchLoader implements AdRequester, BillboardAdRequester {
    public final AdLoader loader;

    public AdBatchLoader(AdLoader loader) {
        loader.getClass();
        this.loader = loader;
    }

    public final void load(AdRequest ad, List externalAdIds, AdLoadCallback callback) {
        ad.getClass();
        externalAdIds.getClass();
        callback.getClass();
        // The copy keeps the caller's list untouched while the dispatcher removes one id per
        // result.
        LinkedList pendingIds = new LinkedList(externalAdIds);
        // The count asked for equals the number of ids, so ids [a, b, c] request 3 ads.
        this.loader.loadAd(ad, externalAdIds.size(), new LoadResultDispatcher(pendingIds, callback));
    }

    /**
     * Both interface entry points behave the same, because each only forwards to load.
     */
    @Override
    public final void request(AdRequest ad, List requestIds, AdLoadCallback callback) {
        load(ad, requestIds, callback);
    }

    @Override
    public final void requestAd(AdRequest ad, List requestIds, AdLoadCallback callback) {
        load(ad, requestIds, callback);
    }
}
