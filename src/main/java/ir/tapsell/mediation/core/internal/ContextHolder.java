/*
 * Each get builds a new TapsellStorage from the context and the Moshi wrapper taken at call time;
 * CoreComponentImpl wraps this factory in DoubleCheck, so its graph holds one storage.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/** Builds the library's storage from the context and the Moshi wrapper. */
public final class ContextHolder implements Factory {
    public final Provider moshiProvider;
    public final Provider contextProvider;

    /**
     * The context comes in as a Factory and is kept in a Provider field; only its get is used.
     */
    public ContextHolder(Provider moshiProvider, Factory contextProvider) {
        this.moshiProvider = moshiProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new TapsellStorage((Context) contextProvider.get(), (TapsellMoshi) moshiProvider.get());
    }
}
