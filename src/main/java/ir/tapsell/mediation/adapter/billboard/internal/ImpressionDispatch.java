package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Hands impression delivery to the CPU executor so the listener runs off the notifier's thread.
 */
public final class ImpressionDispatch extends LambdaBase implements NoArgFunction {
    public final AdapterAdStateListener listener;

    public ImpressionDispatch(AdapterAdStateListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        ExecutorsKt.cpuExecutor(new ImpressionCallback(this.listener));
        return UnitValue.INSTANCE;
    }
}
