/*
 * Pairs the ad state notifier with the onboard ads holder, so that callbacks such as
 * OnboardAdRewardLambda can find an ad by id and notify about it through a single reference.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

public final class OnboardAdsContext {
    public final AdStateNotifier stateNotifier;

    public final AbstractOnboardAdsHolder adsHolder;

    public OnboardAdsContext(AdStateNotifier stateNotifier, AbstractOnboardAdsHolder adsHolder) {
        super();
        this.stateNotifier = stateNotifier;
        this.adsHolder = adsHolder;
    }
}
