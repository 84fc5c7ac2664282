package ir.tapsell.mediation.internal;

import android.content.Context;

import ir.tapsell.mediation.di.dagger.internal.Factory;

/**
 * Builds the device-info holder of the waterfall requests from the application context.
 */
public class ContextLazyFactory implements Factory {
    public final ContextProvider contextProvider;

    public ContextLazyFactory(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // This builds a new WaterfallConfigProvider on each call, from the context that
        // ContextProvider gives.
        return new WaterfallConfigProvider((Context) this.contextProvider.get());
    }
}
