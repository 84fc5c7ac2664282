// Holds the data providers registered with Sentry, read by the periodic report task.
package ir.tapsell.mediation.sentry.internal;

import ir.tapsell.mediation.di.javax.inject.Inject;
import ir.tapsell.mediation.sentry.data.SentryDataProvider;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One shared set: providers register from the components' start tasks while the report task may
 * be iterating it, and registering the same provider twice keeps one entry.
 */
public final class ReportDataCollector {
    /**
     * Each add copies the whole set, and an iteration sees the set as it was when it started.
     */
    public final Set<SentryDataProvider> dataProviders = new CopyOnWriteArraySet<>();

    @Inject
    public ReportDataCollector() {
    }

    // The report task reads the set as `providers`.
    public final Set<SentryDataProvider> getProviders() {
        // Returns the live set, not a copy; adds through it reach every reader.
        return dataProviders;
    }
}
