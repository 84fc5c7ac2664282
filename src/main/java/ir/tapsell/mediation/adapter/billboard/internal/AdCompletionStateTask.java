/*
 * Works out how a closed ad's show ended and then reports the close to the listener. It looks the
 * ad up in the binder's onboard-ads holder and reads its reward pages. It then passes the
 * resulting state to an AdClosedTask on the CPU executor.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.show.AdShowCompletionState;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdCompletionStateTask extends Lambda implements Function0 {
    public final AdStateBinder binder;
    public final String adId;
    public final AdapterAdStateListener.ClosableAdStateListener listener;

    public AdCompletionStateTask(AdStateBinder binder, String adId, AdapterAdStateListener.ClosableAdStateListener listener) {
        super(0);
        this.binder = binder;
        this.adId = adId;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        AdShowCompletionState adShowCompletionState;
        // The lookup can return null for an unknown id, and that case is reported as UNKNOWN
        // below.
        OnboardAd onboardAd = this.binder.onboardAds.getOnboardAd(this.adId);
        if(onboardAd != null) {
            Ad ad = onboardAd.getAd();
            // An ad with no reward pages has nothing to complete or skip, so its outcome is
            // UNKNOWN.
            if(ad.getRewardPages().isEmpty()) {
                adShowCompletionState = AdShowCompletionState.UNKNOWN;
            }
            else {
                // Reward pages are present, so the ad is COMPLETED if they all finished and
                // SKIPPED otherwise.
                adShowCompletionState = ad.areRewardPagesCompleted() ? AdShowCompletionState.COMPLETED : AdShowCompletionState.SKIPPED;
            }
            if(adShowCompletionState == null) {
                adShowCompletionState = AdShowCompletionState.UNKNOWN;
            }
        }
        else {
            adShowCompletionState = AdShowCompletionState.UNKNOWN;
        }
        // The listener is never called here directly; the close event always goes through a
        // separate task.
        ExecutorsKt.cpuExecutor(new AdClosedTask(this.listener, adShowCompletionState));
        return Unit.INSTANCE;
    }
}
