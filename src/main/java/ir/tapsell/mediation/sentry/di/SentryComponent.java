// The Sentry component's accessors: the Sentry facade other components register their data
// providers with, and field injection for the two Sentry tasks.
package ir.tapsell.mediation.sentry.di;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.init.TapsellModuleComponent;
import ir.tapsell.mediation.di.dagger.Component;
import ir.tapsell.mediation.sentry.Sentry;
import ir.tapsell.mediation.sentry.tasks.SentryLogPosterTask;
import ir.tapsell.mediation.sentry.tasks.SentryReportTask;

/**
 * Dagger component that takes core bindings from CoreComponent; the session, mediator and
 * billboard components depend on it for the shared Sentry instance.
 */
@Component(dependencies = {CoreComponent.class})
public interface SentryComponent extends TapsellModuleComponent {

    // Every caller, dependent components included, gets the same Sentry and so the same shared
    // collector.
    Sentry sentry();

    // Workers cannot be constructor-injected, so their fields are filled through these methods.
    void inject(SentryLogPosterTask sentryLogPosterTask);

    // The collector injected here is the one Sentry registers providers in.
    void inject(SentryReportTask sentryReportTask);
}
