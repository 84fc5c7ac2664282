package ir.tapsell.mediation.billboard.internal;

public abstract class TimeConstants {
    /**
     * Sentinel meaning a time that never arrives.
     */
    public static final long NEVER = -9223372034707292160L;
    // The packed size PlaceholderOverlay gives relative sizes: the same unspecified pair.
    public static final long UNSET = NEVER;
    public static final int NONE = 0;
}
