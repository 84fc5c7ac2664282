package ir.tapsell.mediation.adapter.legacy.internal;

/**
 * Static slot for the Legacy Flutter communicator, filled lazily by LegacyNativeAdapterHolder.
 */
public abstract class FlutterCommunicatorHolder {
    /**
     * Stays null until LegacyNativeAdapterHolder first fills it.
     */
    public static LegacyFlutterCommunicator instance;
}
