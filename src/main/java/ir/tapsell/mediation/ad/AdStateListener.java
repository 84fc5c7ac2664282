package ir.tapsell.mediation.ad;

/**
 * Listener of a shown ad: its impression and click on top of AdListener's failure.
 */
public interface AdStateListener extends AdListener {
    void onAdImpression();

    void onAdClicked();
}
