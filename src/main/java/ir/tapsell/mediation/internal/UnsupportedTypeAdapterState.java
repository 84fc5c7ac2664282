package ir.tapsell.mediation.internal;

/**
 * State for a network whose adapter is registered but serves no adapter of the asked type.
 */
public final class UnsupportedTypeAdapterState extends AdapterState {
    /**
     * Stateless singleton: every network lacking the asked type shares this one instance and its
     * message.
     */
    public static final UnsupportedTypeAdapterState INSTANCE = new UnsupportedTypeAdapterState();

    private UnsupportedTypeAdapterState() {
        super("The adapter of this network does not support the requested ad type");
    }
}
