/*
 * Reward handler that runs without arguments and queues a RewardedCallback on the CPU executor.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RewardedDispatchTask extends Lambda implements Function0 {
    public final AdapterAdStateListener.Rewarded listener;

    public RewardedDispatchTask(AdapterAdStateListener.Rewarded listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // The reward is delivered through the executor, not directly by whoever runs this handler.
        ExecutorsKt.cpuExecutor(new RewardedCallback(listener));
        return Unit.INSTANCE;
    }
}
