/*
 * Failure outcome for a task run: it logs the result and completes the worker's future with
 * Result.failure(), which WorkManager treats as final, with no retry.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;

import kotlin.Unit;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import kotlin.jvm.internal.Lambda;
import androidx.work.ListenableWorker;
import kotlin.jvm.functions.Function0;

public final class TaskFailureCallback extends Lambda implements Function0 {

    public final Completer callback;
    public final BasicTapsellTask task;

    public TaskFailureCallback(BasicTapsellTask task, Completer callback) {
        super(0);
        this.task = task;
        this.callback = callback;
    }

    public final Object invoke() {
        task.logResult("Failure");
        // Only the first set on a Completer takes effect, so a set after the future is already
        // complete is ignored.
        callback.set(ListenableWorker.Result.failure());
        return Unit.INSTANCE;
    }
}
