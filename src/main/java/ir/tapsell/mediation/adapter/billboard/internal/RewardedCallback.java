/*
 * No-argument task that tells a rewarded-ad listener the user earned the reward.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RewardedCallback extends Lambda implements Function0 {
    public final AdapterAdStateListener.Rewarded listener;

    public RewardedCallback(AdapterAdStateListener.Rewarded listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // Called only when the executor runs this task.
        this.listener.onRewarded();
        return Unit.INSTANCE;
    }
}
