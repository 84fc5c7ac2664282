package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;

/** Builds the user-id store on top of the library's storage. */
public final class ServiceModule implements Factory {
    /**
     * Typed as ContextHolder, but its get() must yield a TapsellStorage or the cast fails.
     */
    public final ContextHolder storageFactory;

    public ServiceModule(ContextHolder storageFactory) {
        this.storageFactory = storageFactory;
    }

    @Override
    public final Object get() {
        return new UserIdStorage((TapsellStorage) storageFactory.get());
    }
}
