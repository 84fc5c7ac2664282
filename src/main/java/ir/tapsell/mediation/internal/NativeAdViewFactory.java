/*
 * Connects native ad view handling to the Android context: the ContextModule is kept as a Provider
 * and is only read when get is called.
 */
package ir.tapsell.mediation.internal;

import android.content.Context;

import ir.tapsell.mediation.ad.views.ntv.NativeAdView;
import ir.tapsell.mediation.ad.views.ntv.NativeViewRegistry;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/**
 * Builds a new NativeViewRegistry on each get(), using the supplied context.
 */
public final class NativeAdViewFactory implements Factory {
    public final Provider contextProvider;

    public NativeAdViewFactory(ContextModule contextModule) {
        this.contextProvider = contextModule;
    }

    @Override
    public final Object get() {
        // The context is resolved per call, so each registry gets whatever context the module
        // returns at that moment; a result that is not a Context throws ClassCastException.
        return new NativeViewRegistry((Context) this.contextProvider.get());
    }
}
