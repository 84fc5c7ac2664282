/*
 * Builds a new MediatorFlutterCommunicator on each get, from a bridge provider and a MoshiModule
 * that serves as the TapsellMoshi provider.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;
import ir.tapsell.mediation.flutter.MediatorFlutterBridge;

public final class MediatorFlutterCommunicatorFactory implements Factory {
    public final Provider bridgeProvider;
    public final Provider moshiProvider;

    public MediatorFlutterCommunicatorFactory(Provider provider, MoshiModule moshiModule) {
        this.bridgeProvider = provider;
        // The MoshiModule is stored as a Provider, and its get result is cast to TapsellMoshi in
        // get.
        this.moshiProvider = moshiModule;
    }

    @Override
    public final Object get() {
        // Both providers are asked again on every call, so whether the bridge and Moshi are shared
        // depends on those providers.
        return new MediatorFlutterCommunicator((MediatorFlutterBridge) this.bridgeProvider.get(), (TapsellMoshi) this.moshiProvider.get());
    }
}
