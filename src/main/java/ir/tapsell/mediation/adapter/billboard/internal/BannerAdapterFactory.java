/*
 * Builds a BillboardBannerAdapter from a requester, the component's show courier and the shared ad
 * state binder. The component wraps this factory in DoubleCheck, so only the first get() through
 * that wrapper builds an adapter.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.ShowCourier;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class BannerAdapterFactory implements Factory {
    public final BillboardAdRequesterFactory requesterFactory;
    public final ShowCourierProvider showCourierProvider;
    public final Provider showStateTrackerProvider;

    public BannerAdapterFactory(BillboardAdRequesterFactory requesterFactory,
                                ShowCourierProvider showCourierProvider,
                                Provider showStateTrackerProvider) {
        this.requesterFactory = requesterFactory;
        this.showCourierProvider = showCourierProvider;
        this.showStateTrackerProvider = showStateTrackerProvider;
    }

    @Override
    public Object get() {
        // The courier is read straight from the provider's component, which gives the same result
        // as showCourierProvider.get(). The two casts throw ClassCastException if a provider
        // yields another type.
        return new BillboardBannerAdapter(
                (BillboardAdRequester) this.requesterFactory.get(),
                Preconditions.checkNotNullFromComponent(this.showCourierProvider.billboardComponent.showCourier()),
                (AdStateBinder) this.showStateTrackerProvider.get()
        );
    }
}
