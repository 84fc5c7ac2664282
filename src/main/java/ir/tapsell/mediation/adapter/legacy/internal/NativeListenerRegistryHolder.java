package ir.tapsell.mediation.adapter.legacy.internal;

/**
 * Static slot for the one native listener registry, shared by the native adapter and the
 * callbacks that come back from Flutter; filled lazily by whichever needs it first.
 */
public abstract class NativeListenerRegistryHolder {
    /**
     * Stays null until the adapter or a Flutter callback first fills it.
     */
    public static NativeListenerRegistry instance;
}
