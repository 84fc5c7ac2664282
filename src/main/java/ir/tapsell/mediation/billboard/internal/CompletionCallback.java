package ir.tapsell.mediation.billboard.internal;

/**
 * A callback run once a request has finished without a result to pass on (a Kotlin () -> Unit).
 */
public interface CompletionCallback {
    /**
     * Takes no argument and returns nothing, so no result is needed to run it.
     */
    void invoke();
}
