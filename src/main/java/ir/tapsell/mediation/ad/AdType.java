package ir.tapsell.mediation.ad;

/**
 * The ad formats the mediator requests and shows; the names are the ones sent to the server.
 */
public enum AdType {
    /**
     * Renaming a constant changes the string the server receives.
     */
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    PRE_ROLL,
    APP_OPEN
}
