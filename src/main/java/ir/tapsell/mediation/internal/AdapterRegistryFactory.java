/*
 * Dagger factory that creates a new AdapterRegistry from the current lifecycle value on each get.
 * MediatorComponentImpl wraps it in DoubleCheck, so only one registry is shared.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class AdapterRegistryFactory implements Factory {
    public final Provider lifecycleProvider;

    public AdapterRegistryFactory(Provider provider) {
        this.lifecycleProvider = provider;
    }

    @Override
    public final Object get() {
        LifecycleStates lifecycle = (LifecycleStates) this.lifecycleProvider.get();
        return new AdapterRegistry(lifecycle);
    }
}
