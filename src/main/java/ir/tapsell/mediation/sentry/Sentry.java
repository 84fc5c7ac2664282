/*
 * Adds SentryDataProvider instances to the ReportDataCollector injected at construction, returning
 * whatever that collector's dataProviders.add call returns.
 */
package ir.tapsell.mediation.sentry;

import ir.tapsell.mediation.di.javax.inject.Inject;
import ir.tapsell.mediation.sentry.data.SentryDataProvider;
import ir.tapsell.mediation.sentry.internal.ReportDataCollector;

public final class Sentry {
   private final ReportDataCollector reportDataCollector;

   @Inject
   public Sentry(ReportDataCollector reportDataCollector) {
      super();
      this.reportDataCollector = reportDataCollector;
   }

   public final boolean registerDataProvider(SentryDataProvider dataProvider) {
      ReportDataCollector collector = this.reportDataCollector;
      return collector.dataProviders.add(dataProvider);
   }
}
