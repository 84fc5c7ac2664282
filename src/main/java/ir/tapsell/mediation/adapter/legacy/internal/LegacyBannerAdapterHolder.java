package ir.tapsell.mediation.adapter.legacy.internal;

/**
 * Static slot for the one Legacy banner adapter, filled lazily by LegacyInitializer.
 */
public abstract class LegacyBannerAdapterHolder {
    /**
     * Stays null until LegacyInitializer first needs the banner adapter.
     */
    public static LegacyBannerAdapter instance;
}
