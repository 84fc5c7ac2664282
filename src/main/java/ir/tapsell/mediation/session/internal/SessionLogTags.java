package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.internal.log.Tag;

/**
 * Log tags of the session areas, each built once through Tag.constructor_impl at class load.
 */
public final class SessionLogTags {
    // Session starts, ends and activity durations.
    public static final String TAG = Tag.constructor_impl("Session");
    // Activity resume and pause callbacks.
    public static final String lifecycle = Tag.constructor_impl("Lifecycle");
    // Updates of the stored session flow.
    public static final String sessionFlow = Tag.constructor_impl("SessionFlow");

    /**
     * Holds constants only; never instantiated.
     */
    private SessionLogTags() {
    }
}
