package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Moves the reward notification onto the CPU executor instead of calling the listener where it
 * fires.
 */
public final class RewardedDispatchTask extends LambdaBase implements NoArgFunction {
    public final AdapterAdStateListener.Rewarded listener;

    public RewardedDispatchTask(AdapterAdStateListener.Rewarded listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        ExecutorsKt.cpuExecutor(new RewardedCallback(listener));
        return UnitValue.INSTANCE;
    }
}
