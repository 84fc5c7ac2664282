package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.core.internal.log.Tag;

/**
 * Log tag of the Legacy adapter's consent messages.
 */
public final class LegacyGdprLog {
    /**
     * This is built once at class load, so every consent log shares one tag.
     */
    public static final String tag = Tag.constructor_impl("Legacy");

    private LegacyGdprLog() {
    }
}
