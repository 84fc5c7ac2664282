package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Delivers a single impression event to the listener; scheduled by the dispatch task.
 */
public final class ImpressionCallback extends LambdaBase implements NoArgFunction {
    public final AdapterAdStateListener listener;

    public ImpressionCallback(AdapterAdStateListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        this.listener.onAdImpression();
        return UnitValue.INSTANCE;
    }
}
