package ir.tapsell.mediation.internal;

/**
 * What the adapter registry answers for a network and ad type; reason says why a request can or
 * cannot go to the network, and is the error a request fails with when no adapter is usable.
 */
public abstract class AdapterState {
    public final String reason;

    public AdapterState(String reason) {
        // A null reason throws NullPointerException here, so every state carries a message.
        reason.getClass();
        this.reason = reason;
    }

    public final String getReason() {
        return reason;
    }
}
