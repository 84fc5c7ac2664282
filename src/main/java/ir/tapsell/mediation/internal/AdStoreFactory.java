/*
 * Builds a new AdStore on every get call, passing it whatever SubRequestRegistry the held provider
 * returns at that moment.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class AdStoreFactory implements Factory {

    public final Provider provider;

    public AdStoreFactory(Provider registry) {
        this.provider = registry;
    }

    @Override
    public final Object get() {
        return new AdStore((SubRequestRegistry) this.provider.get());
    }
}
