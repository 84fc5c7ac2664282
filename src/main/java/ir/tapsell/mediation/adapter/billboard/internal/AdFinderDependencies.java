/*
 * Holds the four collaborators the billboard adapter uses together: available ads, onboard ads,
 * the state notifier and the element finder.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.ad.load.AvailableAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

public final class AdFinderDependencies {
    public final AvailableAdsHolder availableAdsHolder;
    public final BillboardOnboardAdsHolder onboardAds;
    public final AdStateNotifier notifier;
    public final ElementFinder finder;

    public AdFinderDependencies(AvailableAdsHolder availableAdsHolder0, BillboardOnboardAdsHolder onboardAds0, AdStateNotifier notifier0, ElementFinder finder0) {
        // Calling getClass on a null argument throws NullPointerException, so no field is ever set
        // to null.
        availableAdsHolder0.getClass();
        onboardAds0.getClass();
        notifier0.getClass();
        finder0.getClass();
        this.availableAdsHolder = availableAdsHolder0;
        this.onboardAds = onboardAds0;
        this.notifier = notifier0;
        this.finder = finder0;
    }
}
