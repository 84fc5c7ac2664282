/*
 * Relays each rewarded-ad callback for one ad id to the Flutter side by queuing the matching emit
 * task on the CPU executor, so the callbacks themselves only queue work. Clicks, closes, failures,
 * impressions and rewards each map to their own task, all tagged with the stored ad id.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdStateListener;
import ir.tapsell.mediation.ad.show.AdShowCompletionState;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.di.MediatorComponent;

public final class RewardedAdStateForwarder implements AdStateListener.Rewarded {

    public final MediatorComponent component;

    public final String adId;

    public RewardedAdStateForwarder(MediatorComponent mediatorComponent, String str) {
        this.component = mediatorComponent;
        this.adId = str;
    }

    @Override
    public final void onAdClicked() {
        ExecutorsKt.cpuExecutor(new EmitAdClickedTask(this.component, this.adId));
    }

    @Override
    public final void onAdClosed(AdShowCompletionState adShowCompletionState) {
        // A null completion state throws NullPointerException here, in the callback, rather than
        // later inside the queued task.
        adShowCompletionState.getClass();
        ExecutorsKt.cpuExecutor(new EmitAdClosedTask(this.component, this.adId, adShowCompletionState));
    }

    @Override
    public final void onAdFailed(String str) {
        str.getClass();
        ExecutorsKt.cpuExecutor(new EmitAdFailedTask(this.component, this.adId, str));
    }

    @Override
    public final void onAdImpression() {
        ExecutorsKt.cpuExecutor(new EmitAdImpressionTask(this.component, this.adId));
    }

    @Override
    public final void onRewarded() {
        ExecutorsKt.cpuExecutor(new EmitUserRewardedTask(this.component, this.adId));
    }
}
