package ir.tapsell.mediation.internal;

import android.util.Log;

import ir.tapsell.mediation.core.internal.TapsellException;

public abstract class ErrorLogger {
    /**
     * Logs at error level with a TapsellException that carries exceptionMessage, so the stack
     * trace shows where the log was made.
     */
    public static void log(String exceptionMessage, String tag, String logMessage) {
        Log.e(tag, logMessage, new TapsellException(exceptionMessage));
    }

    /**
     * The name the show tasks log by; the same as log.
     */
    public static void logError(String exceptionMessage, String tag, String logMessage) {
        log(exceptionMessage, tag, logMessage);
    }
}
