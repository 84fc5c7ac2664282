/*
 * Injection factory whose get builds a new AdRequestDebouncer from the current request manager and
 * core config, casting each provider's value to the type the debouncer's constructor takes.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdRequestManager;
import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class RequestHandlerFactory implements Factory {
    public final Provider configProvider;

    public final Provider requestManagerProvider;

    public RequestHandlerFactory(Provider provider, CoreConfigProvider coreConfigProvider) {
        // The first constructor argument supplies the request manager, and the second supplies the
        // config.
        this.requestManagerProvider = provider;
        this.configProvider = coreConfigProvider;
    }

    @Override
    public final Object get() {
        return new AdRequestDebouncer((AdRequestManager) this.requestManagerProvider.get(), (CoreConfig) this.configProvider.get());
    }
}
