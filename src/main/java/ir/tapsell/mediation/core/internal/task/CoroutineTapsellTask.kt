/*
 * Wraps a coroutine WorkManager worker so that subclasses only implement perform and return a
 * TaskResult. doWork logs the start with the attempt number and maps Success to success and
 * Failure to failure. Retry maps to retry until the cap in inputData.maxAttempts is reached, at
 * which point it calls onMaximumRetriesReached and fails instead. A maxAttempts of -1 means there
 * is no cap.
 */
package ir.tapsell.mediation.core.internal.task

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ir.tapsell.mediation.core.LogTag
import ir.tapsell.mediation.core.internal.log.Tlog

abstract class CoroutineTapsellTask(
    override val taskName: String,
    context: Context,
    override val workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), TapsellTask {

    override suspend fun doWork(): Result {
        Tlog.trace(
            LogTag.T_TASK, "Task $taskName started",
            "Work Id" to id.toString(),
            "Unique Name" to inputData.getString("%task_name"),
            "Attempt" to runAttemptCount + 1,
        )
        return when (val result = perform()) {
            TaskResult.Success -> {
                logResult("Success")
                Result.success()
            }
            // runAttemptCount is zero-based, so with maxAttempts 3 the third run (count 2) gives
            // 2+1>=3 and fails instead of retrying.
            TaskResult.Retry ->
                if (inputData.maxAttempts != -1 &&
                            runAttemptCount + 1 >= inputData.maxAttempts
                ) {
                    onMaximumRetriesReached()
                    logResult("Failure")
                    Result.failure()
                } else {
                    logResult("Retry")
                    Result.retry()
                }
            is TaskResult.Failure -> {
                logResult("Failure")
                Result.failure()
            }
        }
    }

    abstract suspend fun perform(): TaskResult

    open fun onMaximumRetriesReached() {
        Tlog.warn(LogTag.T_TASK, "Maximum number of attempts reached for task $taskName, the task will be aborted")
    }

    private fun logResult(result: String) {
        Tlog.trace(
            LogTag.T_TASK, "Task $taskName finished with result $result",
            "Id" to id.toString(),
        )
    }

    sealed interface TaskResult {
        object Success : TaskResult
        object Retry : TaskResult
        data class Failure(val error: Throwable? = null) : TaskResult
    }

    val isFinalAttempt: Boolean
        get() {
            val maxAttempts = inputData.maxAttempts
            if (maxAttempts == -1) {
                return true
            }
            // With no cap every attempt counts as final; otherwise, with maxAttempts 3, only
            // runAttemptCount 2 is final, the same run at which doWork stops retrying.
            return runAttemptCount == maxAttempts - 1
        }
}
