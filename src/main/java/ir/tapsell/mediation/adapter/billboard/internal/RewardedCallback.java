package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Calls the reward hook once; meant to run on the executor.
 */
public final class RewardedCallback extends LambdaBase implements NoArgFunction {
    public final AdapterAdStateListener.Rewarded listener;

    public RewardedCallback(AdapterAdStateListener.Rewarded listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        this.listener.onRewarded();
        return UnitValue.INSTANCE;
    }
}
