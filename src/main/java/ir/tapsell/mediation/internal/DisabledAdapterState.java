package ir.tapsell.mediation.internal;

/**
 * State for a network the server has not enabled.
 */
public final class DisabledAdapterState extends AdapterState {
    /**
     * This is one shared instance, and the private constructor keeps it the only one.
     */
    public static final DisabledAdapterState INSTANCE = new DisabledAdapterState();

    private DisabledAdapterState() {
        super("The adNetwork is not enabled for this application");
    }
}
