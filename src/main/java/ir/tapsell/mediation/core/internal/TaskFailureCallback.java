package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;

import unnamed.bu2;
import unnamed.ep;
import unnamed.k91;
import unnamed.kc1;
import unnamed.ru0;

/**
 * Logs the failure and reports a failure result to the work callback.
 */
public final class TaskFailureCallback extends k91 implements ru0 {

    public final ep callback;
    public final BasicTapsellTask task;

    public TaskFailureCallback(BasicTapsellTask task, ep callback) {
        super(0);
        this.task = task;
        this.callback = callback;
    }

    public final Object invoke() {
        // The result is logged before the callback is completed, so the log line comes ahead of
        // any follow-up the callback starts.
        task.logResult("Failure");
        callback.a(new kc1());
        return bu2.a;
    }
}
