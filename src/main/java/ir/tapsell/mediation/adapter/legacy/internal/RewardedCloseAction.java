/*
 * Reports a full-screen ad close with its completion state and, when a rewarded adapter's ad was
 * completed, also grants the reward.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.show.AdShowCompletionState;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RewardedCloseAction extends Lambda implements Function0 {
    public final boolean completed;
    public final FullScreenAdapter fullScreenAdapter;
    public final AdapterAdStateListener.ClosableAdStateListener listener;

    public RewardedCloseAction(AdapterAdStateListener.ClosableAdStateListener closableAdStateListener, boolean z, FullScreenAdapter fullScreenAdapter) {
        super(0);
        this.listener = closableAdStateListener;
        this.completed = z;
        this.fullScreenAdapter = fullScreenAdapter;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        AdapterAdStateListener.Rewarded rewarded;
        AdapterAdStateListener.ClosableAdStateListener closableAdStateListener = this.listener;
        // The state starts as SKIPPED and becomes COMPLETED only when the completed flag is true.
        AdShowCompletionState adShowCompletionState = AdShowCompletionState.SKIPPED;
        if (this.completed) {
            adShowCompletionState = AdShowCompletionState.COMPLETED;
        }
        // The close is reported for every ad type and before any reward; for example, an
        // interstitial with completed true reports COMPLETED and nothing more.
        closableAdStateListener.onAdClosed(adShowCompletionState);
        // Only a completed rewarded ad grants the reward
        if (this.fullScreenAdapter.adType == AdType.REWARDED && this.completed) {
            AdapterAdStateListener.ClosableAdStateListener closableAdStateListener2 = this.listener;
            // The listener is typed only as closable, so the reward needs a Rewarded instance; any
            // other listener gets the close, no onRewarded call, and no error.
            if (closableAdStateListener2 instanceof AdapterAdStateListener.Rewarded) {
                rewarded = (AdapterAdStateListener.Rewarded) closableAdStateListener2;
            } else {
                rewarded = null;
            }
            if (rewarded != null) {
                rewarded.onRewarded();
            }
        }
        return Unit.INSTANCE;
    }
}
