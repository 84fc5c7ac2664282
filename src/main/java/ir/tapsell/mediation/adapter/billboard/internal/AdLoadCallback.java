package ir.tapsell.mediation.adapter.billboard.internal;

/**
 * The outcome of one requested id of a batch load: the id the mediator asked with and the id of
 * the billboard ad that filled it, or the failure message.
 */
public interface AdLoadCallback {
    /**
     * requestedAdId is the mediator's id and adId is the billboard ad's; they differ and must not
     * be swapped.
     */
    void onLoaded(String requestedAdId, String adId);

    void onFailed(String requestedAdId, String message);

    /**
     * The name LoadResultDispatcher reports a fill under.
     */
    default void onLoad(String requestedAdId, String adId) {
        onLoaded(requestedAdId, adId);
    }

    /**
     * The name LoadResultDispatcher reports a failure under.
     */
    default void onLoadFailed(String requestedAdId, String message) {
        onFailed(requestedAdId, message);
    }
}
