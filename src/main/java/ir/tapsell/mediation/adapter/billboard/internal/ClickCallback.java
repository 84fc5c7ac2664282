package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Delivers a click to the listener; the click details are not passed on.
 */
public final class ClickCallback extends LambdaBase implements NoArgFunction {
    public final AdapterAdStateListener listener;

    public ClickCallback(AdapterAdStateListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        this.listener.onAdClicked();
        return UnitValue.INSTANCE;
    }
}
