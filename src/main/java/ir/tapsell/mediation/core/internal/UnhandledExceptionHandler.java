/*
 * Puts a process-wide uncaught-exception handler in front of whichever handler was installed
 * before. If the stack trace of an exception, or of any of its causes, contains an SDK class, the
 * exception is logged as a TapsellUnhandledException together with the thread name. Every
 * exception is then passed on to the previous handler, if there was one, so the app's own crash
 * handling still runs.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.TapsellUnhandledException;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

/**
 * Handler for unhandled exceptions occurred in Tapsell SDK
 */
public abstract class UnhandledExceptionHandler {

    /**
     * Checks whether exception, or one of its causes, is from Tapsell SDK or not
     *
     * @param throwable exception to check
     *
     * @return true if exception is from Tapsell SDK, false otherwise
     */
    public static boolean isFromTapsell(Throwable throwable) {
        StackTraceElement element = null;
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // The first pass looks for any frame whose class name contains the literal package prefix.
        for (StackTraceElement stackTraceElement : stackTrace) {
            String className = stackTraceElement.getClassName();
            if (StringsKt.contains(className, "ir.tapsell.mediation", false)) {
                element = stackTraceElement;
                break;
            }
        }
        if (element == null) {
            // First three package parts of the SDK's own classes
            String canonicalName = TapsellInternals.class.getCanonicalName();
            // TapsellInternals' canonical name is split on dots and its first three parts are
            // joined again; for the name declared here that gives "ir.tapsell.mediation". A limit
            // of -1 means the result is never shortened.
            String prefix = CollectionsKt.joinToString(CollectionsKt.take(StringsKt.split(canonicalName, new String[]{"."}, false, 0), 3), ".", "", "", -1, "...", null);
            StackTraceElement[] stackTrace2 = throwable.getStackTrace();
            for (StackTraceElement o2 : stackTrace2) {
                String startsWith = o2.getClassName();
                if (StringsKt.contains(startsWith, prefix, false)) {
                    element = o2;
                    break;
                }
            }
            if (element != null) {
                return true;
            }
            // Recursion goes one level down the cause chain per call. A matching frame at any
            // depth returns true, and reaching a throwable with no cause returns false.
            if (throwable.getCause() != null) {
                Throwable cause = throwable.getCause();
                return isFromTapsell(cause == null ? new Throwable() : cause);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * The previous handler is captured once and kept in the lambda; calling install twice wraps
     * the wrapper, so SDK exceptions would then be logged twice.
     */
    public static void install() {
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            handleUncaughtException(defaultHandler, t, e);
        });
    }

    /**
     * Logging happens before delegation, because the default handler usually ends the process;
     * with no earlier handler, the exception goes no further after logging.
     */
    public static final void handleUncaughtException(Thread.UncaughtExceptionHandler defaultHandler, Thread thread, Throwable throwable) {
        if (isFromTapsell(throwable)) {
            String tag = LogTag.T_TAPSELL();
            Pair[] extras = new Pair[]{
                    new Pair("Thread", thread.getName())
            };
            Tlog.INSTANCE.wtf_Op7Jot0(tag, "Unhandled exception occurred in Tapsell SDK", new TapsellUnhandledException(throwable), extras);
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
