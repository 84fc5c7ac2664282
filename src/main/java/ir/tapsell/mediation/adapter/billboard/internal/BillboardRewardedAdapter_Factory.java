/*
 * Dagger-style factory that builds a new BillboardRewardedAdapter on every get() call. The
 * requester comes from a module, the show courier from the component reached through
 * ShowCourierProvider, and the ad-state binder from a provider.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.ShowCourier;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class BillboardRewardedAdapter_Factory implements Factory {
    public final RequesterModule requesterModule;
    public final ShowCourierProvider component;
    public final Provider callbacksProvider;

    public BillboardRewardedAdapter_Factory(RequesterModule requesterModule, ShowCourierProvider showCourierProvider, Provider provider) {
        this.requesterModule = requesterModule;
        this.component = showCourierProvider;
        this.callbacksProvider = provider;
    }

    @Override
    public final Object get() {
        AdRequester adRequester = (AdRequester) this.requesterModule.get();
        // checkNotNullFromComponent rejects a null courier from the component, so the adapter is
        // never built with a missing courier.
        ShowCourier showCourier = Preconditions.checkNotNullFromComponent(this.component.component.showCourier());
        return new BillboardRewardedAdapter(adRequester, showCourier, (AdStateBinder) this.callbacksProvider.get());
    }
}
