/*
 * Builds a ShowCourier from the show manager and core config that its two providers supply,
 * fetching both again on every get call.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public class AdShowControllerFactory implements Factory {
   public final Provider showManagerProvider;
   public final Provider configProvider;

   public AdShowControllerFactory(Provider showManagerProvider, CoreConfigProvider configProvider) {
      this.showManagerProvider = showManagerProvider;
      this.configProvider = configProvider;
   }

   @Override
   public final Object get() {
      // The casts assume the providers yield AdShowManager and CoreConfig, and any other type
      // throws ClassCastException here.
      AdShowManager showManager = (AdShowManager) showManagerProvider.get();
      CoreConfig config = (CoreConfig) configProvider.get();
      return new ShowCourier(showManager, config);
   }
}
