package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Reports a show request for an id with no matching ad.
 */
public final class NoAdFoundTask extends LambdaBase implements NoArgFunction {
    public final AdapterAdStateListener.Native listener;

    public NoAdFoundTask(AdapterAdStateListener.Native listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        this.listener.onAdFailed("Internal Error: No ad was found with the provided id.");
        return UnitValue.INSTANCE;
    }
}
