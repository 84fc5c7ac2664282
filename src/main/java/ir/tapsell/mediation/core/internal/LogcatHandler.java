/*
 * Forwards TapsellLogger items to Android logcat, filtered and formatted according to CoreConfig.
 * onLog picks a minimum level: TRACE in development, otherwise the configured logcat level. It
 * drops items below that level, builds the tag and message, then calls the Log method matching the
 * item's level, with or without its throwable. When an item has its own logcat level set, that
 * level overrides its general level for both the filtering and the choice of Log call.
 */
package ir.tapsell.mediation.core.internal;

import android.util.Log;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.TapsellConfigKt;
import ir.tapsell.mediation.core.internal.log.LogHandler;
import ir.tapsell.mediation.core.internal.log.LogLevel;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;

import kotlin.collections.CollectionsKt;
import unnamed.StringBuilders;
import kotlin.text.StringsKt;

public final class LogcatHandler implements LogHandler {
    public final CoreConfig config;

    public LogcatHandler(CoreConfig config) {
        this.config = config;
    }

    @Override
    public final void onLog(TapsellLogger.LogItem item) {
        LogLevel level = EnvironmentKt.development() ? LogLevel.TRACE : TapsellConfigKt.getLogcatLogLevel(config);

        LogLevel itemLogCatLevel = item.getLogCatLevel();
        // Enum compareTo follows LogLevel's declaration order, so an item is dropped when the
        // threshold is declared after the item's effective level.
        boolean droppedByLevel = level.compareTo(itemLogCatLevel == null ? item.getLevel() : itemLogCatLevel) > 0;
        if (droppedByLevel) {
            return;
        }

        String tag;
        if (!EnvironmentKt.development() && !TapsellConfigKt.getLogcatLogDataEnabled(config)) {
            tag = LogTag.T_TAPSELL();
        } else {
            // Tags are joined with " , " through TagNameTransform with no count limit, and only
            // the last 23 characters are kept; a 40-character join keeps its final 23.
            tag = LogTag.T_TAPSELL() + " " + StringsKt.takeLast(
                    CollectionsKt.joinToString(item.getTags(), " , ", "", "", -1, "...", TagNameTransform.INSTANCE), 23);
        }
        String message = item.getMessage();
        Throwable throwable = item.getThrowable();

        // Log data is appended after two spaces in development, when data logging is enabled, or
        // when the item forces it; forced inclusion adds data even while the tag stays plain.
        if ((EnvironmentKt.development() || TapsellConfigKt.getLogcatLogDataEnabled(config))
                || item.getLogCatForceDataInclusion()) {
            message = StringBuilders.concat(message, "  ").append(item.getLogData()).toString();
        }

        LogLevel logCatLevel = item.getLogCatLevel();
        LogLevel logItemLogCatLevel = logCatLevel == null ? item.getLevel() : logCatLevel;
        if (throwable != null) {
            switch (logItemLogCatLevel) {
                case WTF:
                    // Only wtf has an overload without a message, so a null message is handled
                    // here; the other levels pass message as it is.
                    if (message == null) {
                        Log.wtf(tag, throwable);
                        return;
                    }
                    Log.wtf(tag, message, throwable);
                    return;
                case WARN:
                    Log.w(tag, message, throwable);
                    return;
                case ERROR:
                    Log.e(tag, message, throwable);
                    return;
                case INFO:
                    Log.i(tag, message, throwable);
                    return;
                case TRACE:
                    Log.v(tag, message, throwable);
                    return;
                case DEBUG:
                    Log.d(tag, message, throwable);
                    return;
                // Any LogLevel not listed produces no output.
                default:
                    break;
            }
        } else {
            switch (logItemLogCatLevel) {
                case WTF:
                    // Without a throwable, a null message is logged as an empty string.
                    Log.wtf(tag, message == null ? "" : message);
                    return;
                case WARN:
                    Log.w(tag, message == null ? "" : message);
                    return;
                case ERROR:
                    Log.e(tag, message == null ? "" : message);
                    return;
                case INFO:
                    Log.i(tag, message == null ? "" : message);
                    return;
                case TRACE:
                    Log.v(tag, message == null ? "" : message);
                    return;
                case DEBUG:
                    Log.d(tag, message == null ? "" : message);
                    return;
                default:
                    break;
            }
        }
    }
}
