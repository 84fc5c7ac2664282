package ir.tapsell.mediation.session.internal;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.di.dagger.internal.DoubleCheck;
import ir.tapsell.mediation.di.dagger.internal.Provider;
import ir.tapsell.mediation.sentry.di.SentryComponent;
import ir.tapsell.mediation.session.di.SessionComponent;
import ir.tapsell.mediation.session.lifecycle.AppLifecycleNotifier;
import ir.tapsell.mediation.session.tasks.SessionEndDetectorTask;

/**
 * Dependency graph of the session component, built from the core and Sentry components. Every
 * provider is wrapped in DoubleCheck, so the initializer and the session-end task share one
 * notifier, counter, app state and session provider.
 */
public final class SessionDependencies implements SessionComponent {
    public final Provider appLifecycleNotifier;
    public final Provider sessionCounter;
    public final Provider appState;
    public final Provider sessionProvider;

    /**
     * The Sentry component is a builder requirement only; the initializer reads Sentry from it
     * directly.
     */
    public SessionDependencies(final CoreComponent coreComponent, SentryComponent sentryComponent) {
        // Built first on demand, and the app state and session provider both receive this same
        // notifier instance.
        this.appLifecycleNotifier = DoubleCheck.provider((Provider<AppLifecycleNotifier>) AppLifecycleNotifier::new);
        // Storage is looked up when the counter is first built, not when this graph is
        // constructed.
        this.sessionCounter = DoubleCheck.provider((Provider<SessionCounter>) () ->
                new SessionCounter(coreComponent.tapsellStorage()));
        this.appState = DoubleCheck.provider((Provider<AppState>) () ->
                new AppState((AppLifecycleNotifier) appLifecycleNotifier.get()));
        this.sessionProvider = DoubleCheck.provider((Provider<SessionProvider>) () -> new SessionProvider(
                (AppLifecycleNotifier) appLifecycleNotifier.get(), (SessionCounter) sessionCounter.get(),
                coreComponent.taskScheduler(), coreComponent.tapsellConfig(), coreComponent.tapsellStorage()));
    }

    @Override
    public final void inject(SessionEndDetectorTask sessionEndDetectorTask) {
        // Both fields come from the shared providers, so the task sees the same session provider
        // and app state as the initializer.
        sessionEndDetectorTask.sessionProvider = (SessionProvider) sessionProvider.get();
        sessionEndDetectorTask.appState = (AppState) appState.get();
    }
}
