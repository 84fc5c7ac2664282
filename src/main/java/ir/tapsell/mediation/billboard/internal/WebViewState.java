package ir.tapsell.mediation.billboard.internal;

/**
 * Where a WebViewManager's web view stands: IDLE until loaded, then LOADED or FAILED, and
 * TERMINATED once the manager dropped its references.
 */
public enum WebViewState {
    IDLE, LOADED, FAILED, TERMINATED
}
