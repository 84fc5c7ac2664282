/*
 * Runs as a no-argument function that fails its listener with a fixed timeout message; once the
 * listener has a result, the call has no effect.
 */
package ir.tapsell.mediation.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TimeoutCallback extends Lambda implements Function0 {

    public final InitListener listener;

    public TimeoutCallback(InitListener initListener) {
        super(0);
        this.listener = initListener;
    }

    @Override
    public final Object invoke() {
        this.listener.onFailure("Tapsell timeout");
        return Unit.INSTANCE;
    }
}
