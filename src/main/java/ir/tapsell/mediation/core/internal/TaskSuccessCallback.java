/*
 * Success outcome for a task run: it logs the result and completes the worker's future with
 * Result.success carrying empty output data, which ends the run with no retry.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;

import kotlin.Unit;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.work.Data;
import kotlin.jvm.internal.Lambda;
import androidx.work.ListenableWorker;
import kotlin.jvm.functions.Function0;

public final class TaskSuccessCallback extends Lambda implements Function0 {

    public final Completer callback;
    public final BasicTapsellTask task;


    public TaskSuccessCallback(BasicTapsellTask task, Completer callback) {
        super(0);
        this.task = task;
        this.callback = callback;
    }

    public final Object invoke() {
        // The log line is written before set, so it comes out before WorkManager sees the run as
        // finished.
        task.logResult("Success");
        callback.set(ListenableWorker.Result.success(Data.EMPTY));
        return Unit.INSTANCE;
    }
}
