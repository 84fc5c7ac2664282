/*
 * Retry outcome for a task run. It asks WorkManager to retry while attempts remain; otherwise it
 * notifies the task and falls through to the failure callback.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.core.internal.task.TapsellTaskKt;

import kotlin.Unit;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import kotlin.jvm.internal.Lambda;
import androidx.work.ListenableWorker;
import kotlin.jvm.functions.Function0;

public final class TaskRetryCallback extends Lambda implements Function0 {

    public final Completer callback;
    public final TaskFailureCallback failure;
    public final BasicTapsellTask task;

    public TaskRetryCallback(BasicTapsellTask task, TaskFailureCallback failure, Completer callback) {
        super(0);
        this.task = task;
        this.failure = failure;
        this.callback = callback;
    }

    public final Object invoke() {
        // A max attempts value of -1 means unlimited. The run attempt count is zero-based, so with
        // a maximum of 2, the first run (count 0) retries because 1 < 2. The second run (count 1)
        // goes to failure because 2 < 2 is false.
        if ((TapsellTaskKt.getMaxAttempts(this.task.getInputData()) == -1) || (this.task.getRunAttemptCount() + 1 < TapsellTaskKt.getMaxAttempts(this.task.getInputData()))) {
            this.task.logResult("Retry");
            this.callback.set(ListenableWorker.Result.retry());
        } else {
            this.task.onMaximumRetriesReached();
            this.failure.invoke();
        }
        return Unit.INSTANCE;
    }
}
