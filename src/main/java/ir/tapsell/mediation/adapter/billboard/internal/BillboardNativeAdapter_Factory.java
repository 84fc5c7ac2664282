/*
 * Dagger-style factory that builds a new BillboardNativeAdapter on every get() call. It takes the
 * finder dependencies from a module, the ad-state binder from a provider and the requester from a
 * requester module, and casts each result to the type the constructor expects.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class BillboardNativeAdapter_Factory implements Factory {
    public final AdFinderDependenciesFactory managerModule;
    public final Provider callbacksProvider;
    public final RequesterModule requesterModule;

    public BillboardNativeAdapter_Factory(AdFinderDependenciesFactory billboardManagerModule, Provider provider, RequesterModule requesterModule) {
        this.managerModule = billboardManagerModule;
        this.callbacksProvider = provider;
        this.requesterModule = requesterModule;
    }

    @Override
    public final Object get() {
        return new BillboardNativeAdapter((AdFinderDependencies) this.managerModule.get(), (AdStateBinder) this.callbacksProvider.get(), (AdRequester) this.requesterModule.get());
    }
}
