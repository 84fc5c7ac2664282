/*
 * Failed adapter state whose description is a fixed prefix followed by the failure message.
 */
package ir.tapsell.mediation.internal;

public final class FailedAdapterState extends AdapterState {
    public FailedAdapterState(String message) {
        super("Adapter initialization has failed with message: ".concat(message));
    }
}
