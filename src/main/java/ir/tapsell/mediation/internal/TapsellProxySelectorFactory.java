/*
 * Builds a new TapsellProxySelector on every get, from the CoreConfig its provider returns at that
 * moment. It keeps no instance of its own between calls.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class TapsellProxySelectorFactory implements Factory {
    public final Provider configProvider;

    public TapsellProxySelectorFactory(CoreConfigProvider provider) {
        this.configProvider = provider;
    }

    @Override // ir.tapsell.mediation.di.dagger.internal.Provider
    public final Object get() {
        return new TapsellProxySelector((CoreConfig) this.configProvider.get());
    }
}
