/*
 * Dependency-injection factory that builds an AdFinderDependencies on each get call from four
 * sources. The available-ads holder, onboard-ads holder and element finder come from providers.
 * The state notifier is read straight from the component behind AdStateNotifierProvider. Whether
 * those parts are shared between calls depends on the providers, not on this class.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.load.AvailableAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class AdFinderDependenciesFactory implements Factory {
    public final Provider availableAdsHolderProvider;
    public final Provider onboardAdsProvider;
    public final AdStateNotifierProvider component;
    public final Provider finderProvider;

    /**
     * The parameters are narrower types than the Provider fields that store them, so only these
     * kinds of source can be passed in.
     */
    public AdFinderDependenciesFactory(AvailableAdsHolderProvider availableAdsHolderProvider0, Factory onboardAdsProvider0, AdStateNotifierProvider component0, Provider finderProvider0) {
        this.availableAdsHolderProvider = availableAdsHolderProvider0;
        this.onboardAdsProvider = onboardAdsProvider0;
        this.component = component0;
        this.finderProvider = finderProvider0;
    }

    @Override  // ir.tapsell.mediation.di.dagger.internal.Provider
    public Object get() {
        AvailableAdsHolder availableAdsHolder = (AvailableAdsHolder)this.availableAdsHolderProvider.get();
        BillboardOnboardAdsHolder onboardAdsHolder = (BillboardOnboardAdsHolder)this.onboardAdsProvider.get();
        // The notifier goes through checkNotNullFromComponent, so a null from the component fails
        // here instead of inside the dependencies object.
        AdStateNotifier adStateNotifier = Preconditions.checkNotNullFromComponent(this.component.component.adStateNotifier());
        ElementFinder elementFinder = (ElementFinder)this.finderProvider.get();
        return new AdFinderDependencies(availableAdsHolder, onboardAdsHolder, adStateNotifier, elementFinder);
    }
}
