package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.load.AdRequest;

import java.util.List;

/**
 * Requests billboard ads for a list of mediation request ids, the way the banner and interstitial
 * adapters call it; AdBatchLoader does the loading.
 */
public interface BillboardAdRequester {
    /**
     * This has the same shape as AdRequester.request; only the method name differs.
     */
    void requestAd(AdRequest request, List requestIds, AdLoadCallback callback);
}
