/*
 * get calls each of the six providers and casts its result to the matching AdRequestManager
 * parameter, in constructor order. A provider that yields the wrong type fails with
 * ClassCastException when get is called, not when the factory is built. Each call builds a new
 * manager unless the graph wraps this factory in DoubleCheck.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdRequestManager;
import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/**
 * Builds the AdRequestManager from the waterfall store, the sub-request registry, the adapter
 * registry, the network state monitor, the consent dependencies and the core config.
 */
public final class AdRequesterFactory implements Factory {
    /**
     * Each field feeds one constructor argument; the order of the field list matches the order of
     * the arguments in get.
     */
    public final Provider waterfallStoreProvider;
    public final Provider subRequestRegistryProvider;
    public final Provider adapterRegistryProvider;
    public final Provider networkStateMonitorProvider;
    public final Provider consentDependenciesProvider;
    public final Provider coreConfigProvider;

    public AdRequesterFactory(Provider waterfallStoreProvider, Provider subRequestRegistryProvider,
                              Provider adapterRegistryProvider, Provider networkStateMonitorProvider,
                              Provider consentDependenciesProvider, Provider coreConfigProvider) {
        this.waterfallStoreProvider = waterfallStoreProvider;
        this.subRequestRegistryProvider = subRequestRegistryProvider;
        this.adapterRegistryProvider = adapterRegistryProvider;
        this.networkStateMonitorProvider = networkStateMonitorProvider;
        this.consentDependenciesProvider = consentDependenciesProvider;
        this.coreConfigProvider = coreConfigProvider;
    }

    @Override
    public final Object get() {
        // Every call asks each provider once, so whether dependencies are shared between managers
        // is up to those providers.
        return new AdRequestManager(
                (AdWaterfallStore) waterfallStoreProvider.get(),
                (SubRequestRegistry) subRequestRegistryProvider.get(),
                (AdapterRegistry) adapterRegistryProvider.get(),
                (NetworkStateMonitor) networkStateMonitorProvider.get(),
                (ConsentDependencies) consentDependenciesProvider.get(),
                (CoreConfig) coreConfigProvider.get());
    }
}
