/*
 * Callbacks an adapter uses to report an ad's lifecycle after showing. Every format gets clicks,
 * impressions, paid revenue and failures. Closable formats add onAdClosed with a completion state,
 * Rewarded adds onRewarded, and PreRoll also receives VAST through AdapterPreRollAdListener.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import ir.tapsell.mediation.ad.show.AdShowCompletionState;

public interface AdapterAdStateListener extends AdapterAdListener {

    public interface AppOpen extends ClosableAdStateListener {
    }

    public interface Banner extends AdapterAdStateListener {
    }

    public interface ClosableAdStateListener extends AdapterAdStateListener {
        void onAdClosed(AdShowCompletionState adShowCompletionState);
    }

    public interface Interstitial extends ClosableAdStateListener {
    }

    public interface Native extends ClosableAdStateListener {
    }

    public interface PreRoll extends ClosableAdStateListener, AdapterPreRollAdListener {
    }

    public interface Rewarded extends ClosableAdStateListener {
        void onRewarded();
    }

    void onAdClicked();

    void onAdImpression();

    /**
     * Delivers revenue as an AdRevenue, the type AdRevenueJsonAdapter serialises.
     */
    void onPaidEvent(AdRevenue adRevenue);
}
