package ir.tapsell.mediation.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Reports failure with a fixed message when the init timer fires.
 */
public final class TimeoutCallback extends k91 implements ru0 {

    public final InitListener listener;

    public TimeoutCallback(InitListener initListener) {
        super(0);
        this.listener = initListener;
    }

    @Override
    public final Object invoke() {
        // Has no effect if the listener already received a result, since onFailure checks the
        // active flag.
        this.listener.onFailure("Tapsell timeout");
        return bu2.a;
    }
}
