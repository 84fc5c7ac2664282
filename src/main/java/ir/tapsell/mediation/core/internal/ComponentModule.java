/*
 * Each get builds a new CoreDependencies from the scheduler, config, lifecycle and user id
 * provider, taken from their providers at call time. In CoreComponentImpl the last provider is the
 * DoubleCheck user id provider rather than its raw factory, so this bundle holds the same
 * UserIdProvider that inject hands to CoreInitializer.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.user.UserIdProvider;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/** Builds the core services that are handed to other components together. */
public final class ComponentModule implements Factory {
    public final Provider taskSchedulerProvider;
    public final Provider configProvider;
    public final Provider lifecycleProvider;
    public final Provider userIdProviderFactory;

    public ComponentModule(Provider taskSchedulerProvider, Provider configProvider, Provider lifecycleProvider,
            Provider userIdProviderFactory) {
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.configProvider = configProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.userIdProviderFactory = userIdProviderFactory;
    }

    @Override
    public final Object get() {
        return new CoreDependencies((TaskScheduler) taskSchedulerProvider.get(), (CoreConfig) configProvider.get(),
                (CoreLifecycle) lifecycleProvider.get(), (UserIdProvider) userIdProviderFactory.get());
    }
}
