/*
 * Factory that builds a new AdRequestManager on each get() call, pulling every dependency fresh
 * from its provider. Arguments are passed by position and cast to the constructor's types, so the
 * providers must yield, in order, a SubRequestRegistry, a RequestStore, an AdWaterfallStore, a
 * NetworkStateMonitor, a ConsentDependencies and a CoreConfig.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdRequestManager;
import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class AdRequestFactory implements Factory {

    public final Provider requestStoreProvider;
    public final Provider waterfallProvider;
    public final Provider networkProvider;
    public final Provider timerProvider;
    public final ConsentDependenciesFactory consentDependenciesFactory;
    public final Provider coreConfigProvider;

    /**
     * The timer and core-config slots take the concrete NetworkStateMonitorFactory and
     * CoreConfigProvider types but store them as plain Providers.
     */
    public AdRequestFactory(
            Provider requestStoreProvider,
            Provider waterfallProvider,
            Provider networkProvider,
            NetworkStateMonitorFactory timerProvider,
            ConsentDependenciesFactory consentDependenciesFactory,
            CoreConfigProvider coreConfigProvider
    ) {
        this.requestStoreProvider = requestStoreProvider;
        this.waterfallProvider = waterfallProvider;
        this.networkProvider = networkProvider;
        this.timerProvider = timerProvider;
        this.consentDependenciesFactory = consentDependenciesFactory;
        this.coreConfigProvider = coreConfigProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so every call returns a separate manager.
        return new AdRequestManager(
                (SubRequestRegistry) requestStoreProvider.get(),
                (RequestStore) waterfallProvider.get(),
                (AdWaterfallStore) networkProvider.get(),
                (NetworkStateMonitor) timerProvider.get(),
                (ConsentDependencies) consentDependenciesFactory.get(),
                (CoreConfig) coreConfigProvider.get()
        );
    }
}
