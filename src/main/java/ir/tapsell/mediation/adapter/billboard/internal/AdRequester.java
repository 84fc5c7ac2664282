package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.load.AdRequest;

import java.util.List;

/**
 * Requests billboard ads for a list of mediation request ids, the way the rewarded and native
 * adapters call it; AdBatchLoader does the loading.
 */
public interface AdRequester {
    /**
     * This has the same shape as BillboardAdRequester.requestAd; only the method name differs.
     */
    void request(AdRequest request, List requestIds, AdLoadCallback callback);
}
