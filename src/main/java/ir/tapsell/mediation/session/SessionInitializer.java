/*
 * Starts the session component. It fetches the Core and Sentry components from TapsellInternals,
 * builds SessionDependencies from them, and fills four fields: lifecycle callbacks, app state,
 * session provider and a Sentry data provider. It then registers the callbacks on the Application,
 * publishes the dependencies under "Session" and queues SessionInitializerAction on the CPU
 * executor. Each getter throws until its field is set, so initialize or the matching setter must
 * run before any getter is read.
 */
package ir.tapsell.mediation.session;

import android.app.Application;
import android.content.Context;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException;
import ir.tapsell.mediation.core.internal.init.TapsellComponentInitializer;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.sentry.di.SentryComponent;
import ir.tapsell.mediation.session.di.SessionComponent;
import ir.tapsell.mediation.session.internal.AppState;
import ir.tapsell.mediation.session.internal.SessionCounter;
import ir.tapsell.mediation.session.internal.SessionDataProvider;
import ir.tapsell.mediation.session.internal.SessionDependencies;
import ir.tapsell.mediation.session.internal.SessionInitializerAction;
import ir.tapsell.mediation.session.internal.SessionLifecycleCallbacks;
import ir.tapsell.mediation.session.internal.SessionProvider;
import ir.tapsell.mediation.session.lifecycle.AppLifecycleNotifier;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInitializer extends TapsellComponentInitializer {

    public SessionLifecycleCallbacks lifecycleListener;
    public AppState appState;
    public SessionProvider sessionProvider;
    public SessionDataProvider sentryDataProvider;

    /**
     * When the field is still null this throws an uninitialized-property exception naming it,
     * rather than returning null; the throw null after it is not reached.
     */
    public final AppState getAppState() {
        AppState state = this.appState;
        if (state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appState");
            throw null;
        }

        return state;
    }

    public final SessionLifecycleCallbacks getLifecycleListener() {
        SessionLifecycleCallbacks listener = this.lifecycleListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifecycleListener");
            throw null;
        }

        return listener;
    }

    public final SessionDataProvider getSentryDataProvider() {
        SessionDataProvider dataProvider = this.sentryDataProvider;
        if (dataProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sentryDataProvider");
            throw null;
        }

        return dataProvider;
    }

    public final SessionProvider getSessionProvider() {
        SessionProvider provider = this.sessionProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionProvider");
            throw null;
        }

        return provider;
    }

    /**
     * Core is checked before Sentry, and a missing one throws ComponentNotAvailableException
     * naming it, so nothing is set or registered unless both exist.
     */
    public void initialize(Context context) throws ComponentNotAvailableException {
        context.getClass();
        TapsellInternals internals = TapsellInternals.INSTANCE;
        CoreComponent coreComponent = internals.getComponent(CoreComponent.class);
        if (coreComponent == null) {
            throw new ComponentNotAvailableException("Core");
        } else {
            SentryComponent sentryComponent = internals.getComponent(SentryComponent.class);
            if (sentryComponent == null) {
                throw new ComponentNotAvailableException("Sentry");
            } else {
                CoreComponent checkedCore = Preconditions.checkNotNull(coreComponent);
                SentryComponent checkedSentry = Preconditions.checkNotNull(sentryComponent);
                Preconditions.checkBuilderRequirement(checkedCore, CoreComponent.class);
                Preconditions.checkBuilderRequirement(checkedSentry, SentryComponent.class);
                SessionDependencies dependencies = new SessionDependencies(checkedCore, checkedSentry);
                // The callbacks forward activity events to the notifier from the same dependency
                // graph that then yields appState and sessionProvider.
                this.lifecycleListener = new SessionLifecycleCallbacks((AppLifecycleNotifier) dependencies.appLifecycleNotifier.get());
                this.appState = (AppState) dependencies.appState.get();
                this.sessionProvider = (SessionProvider) dependencies.sessionProvider.get();
                // Pairs the session counter from the graph with the Sentry instance from the
                // Sentry component.
                this.sentryDataProvider = new SessionDataProvider((SessionCounter) dependencies.sessionCounter.get(), Preconditions.checkNotNullFromComponent(checkedSentry.sentry()));
                // The callbacks are registered on the application context, cast to Application, so
                // they receive events for every activity; getClass fails fast if that context is
                // null.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                ((Application) applicationContext).registerActivityLifecycleCallbacks(this.getLifecycleListener());
                // Once registered, SessionComponent can be found through getComponent, the same
                // way this method finds Core and Sentry.
                internals.registerComponent("Session", SessionComponent.class, dependencies);
                // Queued last, after all four fields are set, because the action receives this
                // initializer.
                ExecutorsKt.cpuExecutor(new SessionInitializerAction(this));
            }
        }
    }

    /**
     * Setters reject null through getClass, which keeps the getters from ever returning null once
     * a field is set.
     */
    public final void setAppState(AppState appState) {
        appState.getClass();
        this.appState = appState;
    }

    public final void setLifecycleListener(SessionLifecycleCallbacks lifecycleListener) {
        lifecycleListener.getClass();
        this.lifecycleListener = lifecycleListener;
    }

    public final void setSentryDataProvider(SessionDataProvider sentryDataProvider) {
        sentryDataProvider.getClass();
        this.sentryDataProvider = sentryDataProvider;
    }

    public final void setSessionProvider(SessionProvider sessionProvider) {
        sessionProvider.getClass();
        this.sessionProvider = sessionProvider;
    }
}
