/*
 * Reports a full-screen ad as closed with an UNKNOWN completion state, but only when the owning
 * adapter serves interstitials; for any other ad type, invoking it does nothing.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.show.AdShowCompletionState;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InterstitialCloseAction extends Lambda implements Function0 {
    public final FullScreenAdapter fullScreenAdapter;
    public final AdapterAdStateListener.ClosableAdStateListener listener;

    public InterstitialCloseAction(AdapterAdStateListener.ClosableAdStateListener closableAdStateListener, FullScreenAdapter fullScreenAdapter) {
        super(0);
        this.fullScreenAdapter = fullScreenAdapter;
        this.listener = closableAdStateListener;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // For a REWARDED adapter this returns Unit without calling the listener;
        // RewardedCloseAction reports a close with SKIPPED or COMPLETED for any type.
        if (this.fullScreenAdapter.adType == AdType.INTERSTITIAL) {
            this.listener.onAdClosed(AdShowCompletionState.UNKNOWN);
        }
        return Unit.INSTANCE;
    }
}
