package ir.tapsell.mediation.internal;

/**
 * State for an enabled network whose adapter has not registered.
 */
public final class NotInitializedAdapterState extends AdapterState {
    public static final NotInitializedAdapterState INSTANCE = new NotInitializedAdapterState();

    private NotInitializedAdapterState() {
        // This differs from the disabled state: the network is enabled, and only its adapter is
        // missing.
        super("The adNetwork is enabled but its adapter is not initialized yet");
    }
}
