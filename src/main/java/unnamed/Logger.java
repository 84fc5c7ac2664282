package unnamed;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

/**
 * Logging outline that the shrinker made: logs the message at error level under the utils tag.
 */
public abstract class Logger {
    /**
     * Logs at error level only; nothing is thrown, so the caller carries on.
     */
    public static void logError(String message) {
        Tlog.INSTANCE.error_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(), message);
    }
}
