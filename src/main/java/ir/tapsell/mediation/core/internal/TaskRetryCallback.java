package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;

import unnamed.bu2;
import unnamed.ep;
import unnamed.k91;
import unnamed.lc1;
import unnamed.ru0;

public final class TaskRetryCallback extends k91 implements ru0 {

    public final ep callback;
    public final TaskFailureCallback failure;
    public final BasicTapsellTask task;

    public TaskRetryCallback(BasicTapsellTask task, TaskFailureCallback failure, ep callback) {
        super(0);
        this.task = task;
        this.failure = failure;
        this.callback = callback;
    }

    public final Object invoke() {
        // A value of -1 means retry without limit. Otherwise, with a limit of 5, attempt counts 0
        // to 3 retry and count 4 fails.
        if ((this.task.getInputData().b() == -1) || (this.task.getRunAttemptCount() + 1 < this.task.getInputData().b())) {
            this.task.logResult("Retry");
            this.callback.a(new lc1());
        } else {
            // Once retries are used up, the task is notified before the failure is reported.
            this.task.onMaximumRetriesReached();
            this.failure.invoke();
        }
        return bu2.a;
    }
}
