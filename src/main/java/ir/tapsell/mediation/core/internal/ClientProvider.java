/*
 * Builds a CoreConfig from the Moshi wrapper and a storage. Each call makes a new config, and
 * through ContextHolder.get a new TapsellStorage as well, so the config shares cached values with
 * other stores only if a caching wrapper holds this factory.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/** Builds the core config, persisted through the storage as "sdk-config". */
public final class ClientProvider implements Factory {
    public final Provider moshiProvider;
    public final ContextHolder storageFactory;

    public ClientProvider(Provider moshiProvider, ContextHolder storageFactory) {
        this.moshiProvider = moshiProvider;
        this.storageFactory = storageFactory;
    }

    @Override
    public final Object get() {
        return new CoreConfig((TapsellMoshi) moshiProvider.get(), (TapsellStorage) storageFactory.get());
    }
}
