/*
 * Base WorkManager worker for these tasks. startWork builds a future through
 * CallbackToFutureAdapter and hands the worker and its completer to a TaskStartAction passed to
 * cpuExecutor. The future completes only when that completer is used. Subclasses implement
 * perform, which reports its outcome through a TaskResult. The name and parameters given at
 * construction back the TapsellTask getters, and the logging helpers tag each message with the
 * task name.
 */
package ir.tapsell.mediation.core.internal.task;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TaskStartAction;
import ir.tapsell.mediation.core.internal.log.Tlog;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import kotlin.Pair;
import androidx.work.ListenableWorker;
import unnamed.StartWorkResolver;
import kotlin.Unit;

public abstract class BasicTapsellTask extends ListenableWorker implements TapsellTask {

    private final String taskName;

    private final WorkerParameters workerParams;

    public BasicTapsellTask(
            String taskName,
            Context context,
            WorkerParameters workerParams) {
        super(context, workerParams);
        this.taskName = taskName;
        this.workerParams = workerParams;
    }

    /**
     * Logs at trace level under the task tag and attaches the work request id as an extra field,
     * so runs of the same task can be told apart.
     */
    public final void logResult(String result) {
        Tlog.INSTANCE.trace_2v_yJYw(
                LogTag.INSTANCE.getT_TASK_cs9civ0$core_release(),
                "Task " + getTaskName() + " finished with result " + result,
                new Pair[]{new Pair("Id", getId().toString())}
        );
    }

    private static final Unit startWork$lambda$0(BasicTapsellTask task, Completer completer) {
        ExecutorsKt.cpuExecutor(new TaskStartAction(task, completer));
        return Unit.INSTANCE;
    }

    @Override
    public String getTaskName() {
        return taskName;
    }

    @Override
    public WorkerParameters getWorkerParams() {
        return workerParams;
    }

    /**
     * Reads the attempt limit stored in the input data. With no limit (-1), every run counts as
     * final. With a limit of 3, only run attempt count 2 is final, which is the third run, since
     * the count starts at 0.
     */
    public final boolean isFinalAttempt() {
        int maximumAttempts = TapsellTaskKt.getMaxAttempts(getInputData());
        return (maximumAttempts == -1) || getRunAttemptCount() == (maximumAttempts - 1);
    }

    public void onMaximumRetriesReached() {
        Tlog.INSTANCE.warn_2v_yJYw(
                LogTag.INSTANCE.getT_TASK_cs9civ0$core_release(),
                "Maximum number of attempts reached for task " + getTaskName() + ", the task will be aborted"
        );
    }

    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        // The returned future stays pending until the completer handed to TaskStartAction is
        // completed.
        return CallbackToFutureAdapter.getFuture(completer -> startWork$lambda$0(this, completer));
    }

    public abstract void perform(TaskResult taskResult);

}
