/*
 * Entry action for a task run. It logs the start with the work id, the unique name and a 1-based
 * attempt number. It then builds success, failure and retry callbacks that share one completer and
 * passes them to the task's perform as a TaskResult.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.core.internal.task.TaskResult;

import kotlin.Unit;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class TaskStartAction extends Lambda implements Function0 {

    public final Completer callback;
    public final BasicTapsellTask task;

    public TaskStartAction(BasicTapsellTask
                            task, Completer callback) {
        super(0);
        this.task = task;
        this.callback = callback;
    }

    public final Object invoke() {
        Tlog.INSTANCE.trace_2v_yJYw(LogTag.INSTANCE.getT_TASK_cs9civ0$core_release(), "Task " + this.task.getTaskName() + " started", new Pair("Work Id", this.task.getId().toString()), new Pair("Unique Name", this.task.getInputData().getString("%task_name")), new Pair("Attempt", this.task.getRunAttemptCount() + 1));
        TaskSuccessCallback success = new TaskSuccessCallback(this.task, this.callback);
        TaskFailureCallback failure = new TaskFailureCallback(this.task, this.callback);
        // Retry receives the failure callback so it can fall back to failure once the attempts are
        // used up; whichever callback sets the shared completer first decides the worker's result.
        TaskRetryCallback retry = new TaskRetryCallback(this.task, failure, this.callback);
        this.task.perform(new TaskResult(success, retry, failure));
        return Unit.INSTANCE;
    }
}
