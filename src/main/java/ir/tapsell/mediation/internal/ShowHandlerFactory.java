package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.di.dagger.internal.Provider;

/**
 * The name the mediator component builds the show manager by; AdManagerFactory does the work.
 */
public final class ShowHandlerFactory extends AdManagerFactory {

    /**
     * The order matters: ad store, adapter registry, native view, then report, as AdManagerFactory
     * takes them.
     */
    public ShowHandlerFactory(Provider adStoreProvider, Provider adapterRegistryProvider, Provider nativeViewProvider, Provider reportProvider) {
        super(adStoreProvider, adapterRegistryProvider, nativeViewProvider, reportProvider);
    }
}
