package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.billboard.ad.state.FailedAdInfo;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Passes the failure message from the show error to the listener.
 */
public final class AdFailedTask extends LambdaBase implements NoArgFunction {
    public final AdapterAdStateListener listener;
    public final FailedAdInfo info;

    public AdFailedTask(AdapterAdStateListener listener, FailedAdInfo info) {
        super(0);
        this.listener = listener;
        this.info = info;
    }

    @Override
    public Object invoke() {
        this.listener.onAdFailed(this.info.getMessage());
        return UnitValue.INSTANCE;
    }
}
