package ir.tapsell.mediation.core.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Waits one retry delay, then runs the next WorkManager init attempt.
 */
public final class WorkManagerInitScheduler extends k91 implements ru0 {
    public final WorkManagerInitState state;

    public WorkManagerInitScheduler(WorkManagerInitState state) {
        super(0);
        this.state = state;
    }

    public final Object invoke() {
        // Every retry path goes through this delay, so consecutive attempts are spaced at least
        // one second apart.
        ExecutorsKt.cpuExecutor(WorkManagerInitState.RETRY_DELAY,
                new WorkManagerInitAttempt(this.state));
        return bu2.a;
    }
}
