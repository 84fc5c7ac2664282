/*
 * Each get takes the four values from their providers at call time and builds a new
 * UserIdProvider. In CoreComponentImpl this factory is wrapped in DoubleCheck and all four
 * providers are DoubleCheck too, so the graph has one user id provider, sharing its single
 * lifecycle, id store, scheduler and config.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.user.UserIdProvider;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/** Builds the user-id provider from the lifecycle gates, the id store, the scheduler and the config. */
public final class ComponentDependencies implements Factory {
    public final Provider lifecycleProvider;
    public final Provider userIdStorageProvider;
    public final Provider taskSchedulerProvider;
    public final Provider configProvider;

    public ComponentDependencies(Provider lifecycleProvider, Provider userIdStorageProvider,
            Provider taskSchedulerProvider, Provider configProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.userIdStorageProvider = userIdStorageProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // A provider that yields the wrong type fails here with a ClassCastException, not when the
        // factory is constructed.
        return new UserIdProvider((CoreLifecycle) lifecycleProvider.get(), (UserIdStorage) userIdStorageProvider.get(),
                (TaskScheduler) taskSchedulerProvider.get(), (CoreConfig) configProvider.get());
    }
}
