package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.adnetwork.adapter.Adapter;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;

import kotlin.Pair;

/**
 * Logs an ad request that reached an adapter of another ad type; the adapter then throws.
 */
public abstract class InvalidAdapterReporter {
    public static void report(Adapter adapter) {
        // This logs the adapter's class name and its declared type; the mismatched request itself
        // is not logged.
        TapsellLogger.error(LogTag.T_MEDIATOR, LogTag.T_ADAPTER,
                "Invalid request was passed to the adapter, its type does not match the adapter's",
                new Pair("Adapter", adapter.getClass().getName()), new Pair("Type", adapter.getType()));
    }

    /**
     * This only forwards to report.
     */
    public static void reportInvalidAdapter(Adapter adapter) {
        report(adapter);
    }
}
