package ir.tapsell.mediation.adapter.legacy.internal;

/**
 * Static slot for the one Legacy rewarded adapter, filled lazily by LegacyInitializer.
 */
public abstract class LegacyRewardedAdapterHolder {
    /**
     * Stays null until LegacyInitializer first needs the rewarded adapter.
     */
    public static LegacyRewardedAdapter instance;
}
