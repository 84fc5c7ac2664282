package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.sentry.di.SentryComponent;

/**
 * Provides the Sentry client from the Sentry component, which SentryDataProviderFactory reads as
 * coreComponent.
 */
public class AppComponent implements Factory {
    public final SentryComponent coreComponent;

    public AppComponent(SentryComponent coreComponent) {
        this.coreComponent = coreComponent;
    }

    @Override
    public Object get() {
        // Each call asks the Sentry component again. The check stops a null from entering the
        // graph here.
        return Preconditions.checkNotNullFromComponent(this.coreComponent.sentry());
    }
}
