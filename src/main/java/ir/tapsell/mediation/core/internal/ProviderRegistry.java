package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;

/** Builds the core lifecycle gates; it needs nothing, so one shared factory serves every graph. */
public enum ProviderRegistry implements Factory {
    INSTANCE;

    @Override
    public final Object get() {
        // A new CoreLifecycle on every get(); any sharing depends on the caller.
        return new CoreLifecycle();
    }
}
