package ir.tapsell.mediation.session.di;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.init.TapsellModuleComponent;
import ir.tapsell.mediation.di.dagger.Component;
import ir.tapsell.mediation.sentry.di.SentryComponent;
import ir.tapsell.mediation.session.tasks.SessionEndDetectorTask;

/**
 * Dagger component of the session module, registered as "Session"; it takes core and Sentry
 * bindings from their components, and the session-end task gets its fields injected here.
 */
@Component(dependencies = {CoreComponent.class, SentryComponent.class})
public interface SessionComponent extends TapsellModuleComponent {

    // Background tasks cannot be constructor-injected, so their fields are filled here.
    void inject(SessionEndDetectorTask sessionEndDetectorTask);
}
