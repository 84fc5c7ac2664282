/*
 * Wraps a rewarded ad-state listener in a no-argument function that, when invoked, reports a fixed
 * not-found failure to it. ShowRewardedAction posts it on the CPU executor when showing fails.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RewardedFailedAction extends Lambda implements Function0 {
    public final AdapterAdStateListener.Rewarded listener;

    public RewardedFailedAction(AdapterAdStateListener.Rewarded rewarded) {
        super(0);
        this.listener = rewarded;
    }

    @Override
    public final Object invoke() {
        this.listener.onAdFailed("Internal Error: No ad was found with the provided id.");
        return Unit.INSTANCE;
    }
}
