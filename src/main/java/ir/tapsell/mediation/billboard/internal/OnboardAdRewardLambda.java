/*
 * Callback that takes an ad id, looks up the onboard ad in the context's holder, and triggers the
 * reward through the state notifier only if that ad exists and its reward pages are completed.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OnboardAdRewardLambda extends Lambda implements Function1 {
    public final OnboardAdsContext context;

    @Override
    public Object invoke(Object object) {
        String adId = (String)object;
        OnboardAd onboardAd = this.context.adsHolder.getOnboardAd(adId);
        // An unknown id, or reward pages that are not yet completed, make this call do nothing,
        // and nothing is reported.
        if(onboardAd != null && onboardAd.getAd().areRewardPagesCompleted()) {
            this.context.stateNotifier.triggerReward$billboard_release(adId);
        }

        return Unit.INSTANCE;
    }

    public OnboardAdRewardLambda(OnboardAdsContext onboardAdsContext) {
        super(1);
        this.context = onboardAdsContext;
    }
}
