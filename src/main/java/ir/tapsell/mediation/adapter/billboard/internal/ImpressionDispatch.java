/*
 * Impression handler registered with the notifier; it runs without arguments and queues an
 * ImpressionCallback on the CPU executor.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ImpressionDispatch extends Lambda implements Function0 {
    public final AdapterAdStateListener listener;

    public ImpressionDispatch(AdapterAdStateListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // The handler only queues a task, so the notifier is not held up by the listener's work.
        ExecutorsKt.cpuExecutor(new ImpressionCallback(this.listener));
        return Unit.INSTANCE;
    }
}
