/*
 * Receives each TapsellLogger item through onLog; handlers are registered with addHandler.
 */
package ir.tapsell.mediation.core.internal.log;

public interface LogHandler {
    void onLog(TapsellLogger.LogItem tapsellLogItem);
}
