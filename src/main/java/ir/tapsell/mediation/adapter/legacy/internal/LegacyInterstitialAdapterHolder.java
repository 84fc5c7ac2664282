package ir.tapsell.mediation.adapter.legacy.internal;

/**
 * Static slot for the one Legacy interstitial adapter, filled lazily by LegacyInitializer.
 */
public abstract class LegacyInterstitialAdapterHolder {
    /**
     * Stays null until LegacyInitializer first needs the interstitial adapter.
     */
    public static LegacyInterstitialAdapter instance;
}
