/*
 * Builds a fresh ConsentDependencies on each get call by pulling the manager, lifecycle and
 * lifecycle-state queue from three providers and casting each result to its expected type.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreLifecycle;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class ConsentDependenciesFactory implements Factory {

    public final Provider consentManagerProvider;

    public final Provider lifecycleProvider;

    public final Provider queueProvider;

    public ConsentDependenciesFactory(Provider provider, CoreLifecycleProvider lifecycle, Provider provider3) {
        this.consentManagerProvider = provider;
        this.lifecycleProvider = lifecycle;
        this.queueProvider = provider3;
    }

    @Override
    public final Object get() {
        // A provider that yields the wrong type makes its cast throw ClassCastException; a null
        // passes the cast and is then rejected by the ConsentDependencies constructor.
        return new ConsentDependencies((ConsentManager) this.consentManagerProvider.get(), (CoreLifecycle) this.lifecycleProvider.get(), (LifecycleStates) this.queueProvider.get());
    }
}
