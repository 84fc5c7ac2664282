/*
 * Builds a MediationSentryDataProvider on each get call. It takes Sentry from the core component
 * and the report manager and proxy selector from its two providers.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.mediation.sentry.Sentry;

public final class SentryDataProviderFactory implements Factory {
   public final AppComponent component;
   public final Provider reportsProvider;
   public final Provider proxyProvider;

   public SentryDataProviderFactory(AppComponent component, Provider reportsProvider, Provider proxyProvider) {
      this.component = component;
      this.reportsProvider = reportsProvider;
      this.proxyProvider = proxyProvider;
   }

   @Override
   public final Object get() {
      // checkNotNullFromComponent makes a null Sentry from the component fail here rather than
      // later inside the provider.
      Sentry sentry = Preconditions.checkNotNullFromComponent(component.coreComponent.sentry());
      ReportManager reports = (ReportManager) reportsProvider.get();
      // Both providers must yield the cast types, or ClassCastException is thrown.
      TapsellProxySelector proxySelector = (TapsellProxySelector) proxyProvider.get();
      return new MediationSentryDataProvider(sentry, reports, proxySelector);
   }
}
