package ir.tapsell.mediation.ad;

/**
 * Listener of a shown ad: its impression and click on top of AdListener's failure.
 */
public interface AdStateListener extends AdListener {
    void onAdImpression();

    void onAdClicked();

    // One listener type per format, as the show tasks hand them to the adapters' state wrappers.
    interface Banner extends AdStateListener {
    }

    /**
     * Unlike Banner, the interstitial, native and rewarded listeners extend
     * ClosableAdStateListener rather than this interface directly.
     */
    interface Interstitial extends ClosableAdStateListener {
    }

    interface Native extends ClosableAdStateListener {
    }

    /**
     * Rewarded ads also hear when the user earned the reward.
     */
    interface Rewarded extends ClosableAdStateListener {
        void onRewarded();
    }
}
