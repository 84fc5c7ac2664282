/*
 * Retry hop that queues a fresh WorkManagerInitAttempt through cpuExecutor with RETRY_DELAY. A
 * failed attempt therefore passes two such delays before the next try: one when the attempt
 * schedules this hop, and one here.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WorkManagerInitScheduler extends Lambda implements Function0 {
    public final WorkManagerInitState state;

    public WorkManagerInitScheduler(WorkManagerInitState state) {
        super(0);
        this.state = state;
    }

    public final Object invoke() {
        ExecutorsKt.cpuExecutor(WorkManagerInitState.RETRY_DELAY,
                new WorkManagerInitAttempt(this.state));
        return Unit.INSTANCE;
    }
}
