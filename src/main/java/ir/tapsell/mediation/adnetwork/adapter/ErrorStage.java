package ir.tapsell.mediation.adnetwork.adapter;

/**
 * The step on which an adapter missed an ad, named in AdNotFoundException's message.
 */
public enum ErrorStage {
    /**
     * The names appear in the exception message, so renaming one changes that text.
     */
    SHOW,
    DESTROY
}
