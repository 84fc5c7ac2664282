package ir.tapsell.mediation.core.internal.log;

/**
 * Severity of a log item, from least to most severe, so handlers can filter with compareTo. The
 * names are read back by name (LogLevel.valueOf) from the logcat and Sentry level settings.
 */
public enum LogLevel {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    WTF
}
