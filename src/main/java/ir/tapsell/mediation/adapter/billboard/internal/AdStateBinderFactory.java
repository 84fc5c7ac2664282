/*
 * Dependency-injection factory that builds an AdStateBinder from the component's state notifier
 * and an onboard-ads holder.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class AdStateBinderFactory implements Factory {
    public final Provider binderProvider;
    public final AdStateNotifierProvider notifierProvider;

    /**
     * The notifier source comes first and the holder source second, which is the reverse of the
     * field order.
     */
    public AdStateBinderFactory(AdStateNotifierProvider notifierProvider0, Factory binderProvider0) {
        this.notifierProvider = notifierProvider0;
        this.binderProvider = binderProvider0;
    }

    @Override  // ir.tapsell.mediation.di.dagger.internal.Provider
    public Object get() {
        // The notifier is checked for null through the component, and the holder is cast from
        // binderProvider.
        AdStateNotifier adStateNotifier = Preconditions.checkNotNullFromComponent(this.notifierProvider.component.adStateNotifier());
        BillboardOnboardAdsHolder onboardAdsHolder = (BillboardOnboardAdsHolder)this.binderProvider.get();
        // Each get call returns a new binder.
        return new AdStateBinder(adStateNotifier, onboardAdsHolder);
    }
}
