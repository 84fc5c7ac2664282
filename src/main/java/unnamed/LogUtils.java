package unnamed;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

/**
 * Logging outline that the shrinker made: logs the message at warning level under the utils tag.
 */
public abstract class LogUtils {
    /**
     * The tag is always the utils tag, so other tags need a direct Tlog call.
     */
    public static void warn(String message) {
        Tlog.INSTANCE.warn_2v_yJYw(LogTag.INSTANCE.getT_UTILS_cs9civ0(), message);
    }
}
