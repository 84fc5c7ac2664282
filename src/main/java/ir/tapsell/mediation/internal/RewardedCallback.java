/*
 * Wraps one onRewarded call on a captured rewarded-ad listener in a no-argument Kotlin function,
 * so it can be queued on an executor and run later.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdStateListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RewardedCallback extends Lambda implements Function0 {
    public final AdStateListener.Rewarded listener;

    public RewardedCallback(AdStateListener.Rewarded rewarded) {
        super(0);
        this.listener = rewarded;
    }

    @Override
    public final Object invoke() {
        this.listener.onRewarded();
        return Unit.INSTANCE;
    }
}
