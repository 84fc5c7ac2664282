/*
 * Factory that builds a new AdNetworkConfigProvider on each get(). It takes four values from
 * providers and two from module components: the Tapsell config and the Tapsell storage. Nothing is
 * cached, so each call resolves every dependency again.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.core.internal.CoreLifecycle;
import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class ServiceFactory implements Factory {
    public final Provider taskSchedulerProvider;
    public final Provider adapterRegistryProvider;
    public final Provider coreLifecycleProvider;
    public final Provider lifecycleStatesProvider;


    /**
     * Not used as a Provider: get() calls tapsellConfig() on its component field directly.
     */
    public final CoreConfigProvider coreConfigProvider;

    public final StorageModule storageModule;

    /**
     * The lifecycle and task scheduler arrive as module types and are stored in Provider fields.
     * The parameter order matches the argument order of the constructor call in get().
     */
    public ServiceFactory(CoreLifecycleModule coreLifecycleProvider, Provider lifecycleStatesProvider, TaskSchedulerModule taskSchedulerProvider, Provider adapterRegistryProvider, CoreConfigProvider coreConfigProvider, StorageModule storageModule) {
        this.coreLifecycleProvider = coreLifecycleProvider;
        this.lifecycleStatesProvider = lifecycleStatesProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.adapterRegistryProvider = adapterRegistryProvider;

        this.coreConfigProvider = coreConfigProvider;
        this.storageModule = storageModule;
    }

    @Override
    public final Object get() {
        // checkNotNullFromComponent guards only the config and storage. The four provider results
        // are cast without checks, so a wrong type fails here with ClassCastException.
        return new AdNetworkConfigProvider((CoreLifecycle) this.coreLifecycleProvider.get(), (LifecycleStates) this.lifecycleStatesProvider.get(), (TaskScheduler) this.taskSchedulerProvider.get(), (AdapterRegistry) this.adapterRegistryProvider.get(), Preconditions.checkNotNullFromComponent(this.coreConfigProvider.component.tapsellConfig()), Preconditions.checkNotNullFromComponent(this.storageModule.component.tapsellStorage()));
    }
}
