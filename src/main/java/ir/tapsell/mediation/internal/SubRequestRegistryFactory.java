/*
 * Builds a new SubRequestRegistry on each get, around the AdFillCache its provider returns, so
 * sharing of the cache depends on that provider.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class SubRequestRegistryFactory implements Factory {
    public final Provider storeProvider;

    public SubRequestRegistryFactory(Provider provider) {
        this.storeProvider = provider;
    }

    @Override
    public final Object get() {
        return new SubRequestRegistry((AdFillCache) this.storeProvider.get());
    }
}
