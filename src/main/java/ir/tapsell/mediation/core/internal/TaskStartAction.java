package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.core.internal.task.TaskResult;

import unnamed.bu2;
import unnamed.ep;
import unnamed.k91;
import unnamed.os1;
import unnamed.ru0;

/**
 * Runs one task attempt: it logs the start, then wires the success, retry and failure outcomes
 * into a TaskResult.
 */
public final class TaskStartAction extends k91 implements ru0 {

    public final ep callback;
    public final BasicTapsellTask task;

    public TaskStartAction(BasicTapsellTask
                            task, ep callback) {
        super(0);
        this.task = task;
        this.callback = callback;
    }

    public final Object invoke() {
        // The attempt number shown is one-based, run attempt count plus one.
        Tlog.INSTANCE.trace_2v_yJYw(LogTag.INSTANCE.getT_TASK_cs9civ0$core_release(), "Task " + this.task.getTaskName() + " started", new os1("Work Id", this.task.getId().toString()), new os1("Unique Name", this.task.getInputData().e("%task_name")), new os1("Attempt", this.task.getRunAttemptCount() + 1));
        TaskSuccessCallback success = new TaskSuccessCallback(this.task, this.callback);
        TaskFailureCallback failure = new TaskFailureCallback(this.task, this.callback);
        // Retry receives the failure callback so it can fall through to failure after the final
        // attempt.
        TaskRetryCallback retry = new TaskRetryCallback(this.task, failure, this.callback);
        this.task.perform(new TaskResult(success, retry, failure));
        return bu2.a;
    }
}
