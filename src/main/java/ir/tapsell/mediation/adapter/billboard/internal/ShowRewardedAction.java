/*
 * When invoked, asks the rewarded adapter's show courier to show the ad. If the courier returns
 * true, the listener is bound to the ad id in the state binder. AdCompletionStateTask is then
 * attached to the dismiss event and RewardedDispatchTask to the reward event through the binder's
 * notifier. If the courier returns false, RewardedFailedAction is posted to the CPU executor so
 * the listener hears of the failure.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShowRewardedAction extends Lambda implements Function0 {
    public final BillboardRewardedAdapter adapter;
    public final String adId;
    public final AdapterAdStateListener.Rewarded listener;

    public ShowRewardedAction(BillboardRewardedAdapter billboardRewardedAdapter, String adId, AdapterAdStateListener.Rewarded rewarded) {
        super(0);
        this.adapter = billboardRewardedAdapter;
        this.adId = adId;
        this.listener = rewarded;
    }

    @Override
    public final Object invoke() {
        if (this.adapter.showCourier.showRewardedAd(this.adId)) {
            AdStateBinder adCallbacks = this.adapter.callbacks;
            String adId = this.adId;
            AdapterAdStateListener.Rewarded rewarded = this.listener;
            adCallbacks.getClass();
            adId.getClass();
            rewarded.getClass();
            // The listener is registered before the dismiss and reward hooks, so it is already
            // bound when either event fires.
            adCallbacks.register(adId, rewarded);
            AdCompletionStateTask adCompletionStateTask = new AdCompletionStateTask(adCallbacks, adId, rewarded);
            adCallbacks.notifier.onDismiss(adId, adCompletionStateTask);
            adCallbacks.notifier.onReward(adId, new RewardedDispatchTask(rewarded));
        } else {
            // A false return from the courier is treated the same as a missing ad: the listener
            // gets the not-found failure.
            ExecutorsKt.cpuExecutor(new RewardedFailedAction(this.listener));
        }
        return Unit.INSTANCE;
    }
}
