/*
 * Produces an InitializationNotifier by combining the core lifecycle from CoreLifecycleModule with
 * the LifecycleStates from the given provider.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreLifecycle;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class MediatorSessionFactory implements Factory {
    public final Provider lifecycleProvider;
    public final Provider statesProvider;

    public MediatorSessionFactory(CoreLifecycleModule coreLifecycleModule, Provider provider) {
        this.lifecycleProvider = coreLifecycleModule;
        this.statesProvider = provider;
    }

    @Override
    public final InitializationNotifier get() {
        // Both providers are read on each call; with a LifecycleStatesFactory behind
        // statesProvider, each notifier would get its own fresh states.
        return new InitializationNotifier((CoreLifecycle) this.lifecycleProvider.get(), (LifecycleStates) this.statesProvider.get());
    }
}
