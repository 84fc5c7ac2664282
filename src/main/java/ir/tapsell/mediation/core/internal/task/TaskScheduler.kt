// Schedules the library's tasks on WorkManager once it has started: one-time, unique and periodic
// work built from the task options, and cancelling them by id.
package ir.tapsell.mediation.core.internal.task

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest
import ir.tapsell.mediation.core.internal.BeginUniqueWorkAction
import ir.tapsell.mediation.core.internal.CancelTagAction
import ir.tapsell.mediation.core.internal.CancelUniqueAction
import ir.tapsell.mediation.core.internal.CoreLifecycle
import ir.tapsell.mediation.core.internal.EnqueueAction
import ir.tapsell.mediation.core.internal.EnqueuePeriodicWork
import ir.tapsell.mediation.core.internal.TapsellStorage
import ir.tapsell.mediation.core.utils.common.Time
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KClass

class TaskScheduler(
    @JvmField val context: Context,
    private val lifecycle: CoreLifecycle,
    private val storage: TapsellStorage,
) {

    /**
     * Schedules a one-time task. The unique name is the options' task id, followed by "_" and
     * [taskId] when one is given (so one task kind runs per key); with neither, the work is plain
     * enqueued. [data] is added to the task's input data.
     */
    fun scheduleTask(
        options: OneTimeTaskOptions,
        taskId: String? = null,
        data: Data? = null,
        initialDelay: Time? = null,
    ) {
        // Null rather than an empty string when both parts are missing, so the work is enqueued
        // plainly. Example: task id "sync" and key "a1" give "sync_a1"; a key alone gives "a1".
        val uniqueName = listOfNotNull(options.taskId(), taskId).joinToString("_").ifEmpty { null }
        val request = OneTimeWorkRequest.Builder(workerClass(options.task()))
            .configure(options, uniqueName, data)
        if (initialDelay != null) request.setInitialDelay(initialDelay.toMillis(), TimeUnit.MILLISECONDS)
        // The request is built now but only handed on through the lifecycle's WorkManager-init
        // wait.
        lifecycle.waitForWorkManagerInit(
            if (uniqueName == null) EnqueueAction(this, request)
            else BeginUniqueWorkAction(this, uniqueName, options, request)
        )
    }

    /**
     * Schedules a periodic task under its task id (the worker's class name when it has none). The
     * last interval of each task is stored: when it changed, a KEEP policy becomes UPDATE, so the
     * scheduled work takes the new interval.
     */
    fun schedulePeriodicTask(options: PeriodicTaskOptions) {
        val name = options.taskId() ?: workerClass(options.task()).name
        val interval = options.repeatInterval().toMillis()
        val request = PeriodicWorkRequest.Builder(
            workerClass(options.task()),
            interval, TimeUnit.MILLISECONDS,
            options.flexibilityTime().toMillis(), TimeUnit.MILLISECONDS
        ).configure(options, name, null)
        // The policy is held in a reference because EnqueuePeriodicWork takes the holder, not the
        // value.
        val policy = ObjectRef<ExistingPeriodicWorkPolicy>()
        policy.element = options.existingWorkPolicy() ?: ExistingPeriodicWorkPolicy.KEEP
        val intervalKey = "task_interval_$name"
        // The stored value defaults to the new interval, so a task with nothing stored keeps KEEP.
        // Example: stored 900000, new 1800000 switches to UPDATE.
        if (policy.element == ExistingPeriodicWorkPolicy.KEEP && storage.getLong(intervalKey, interval) != interval) {
            policy.element = ExistingPeriodicWorkPolicy.UPDATE
        }
        // This is stored on every call, so the next call compares against this interval.
        storage.put(intervalKey, interval)
        lifecycle.waitForWorkManagerInit(EnqueuePeriodicWork(this, name, policy, request))
    }

    /**
     * Cancels the unique work named [taskId] and every work tagged with it (one-time tasks
     * scheduled with a key carry their options' task id as a tag).
     */
    fun cancelTask(taskId: String) {
        // Both are needed. Keyed one-time work is unique under "id_key", so only the tag reaches
        // it.
        lifecycle.waitForWorkManagerInit(CancelUniqueAction(this, taskId))
        lifecycle.waitForWorkManagerInit(CancelTagAction(this, taskId))
    }

    /**
     * The cast is unchecked, so a class that is not a ListenableWorker is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun workerClass(task: KClass<*>): Class<out ListenableWorker> =
        (task as KClass<out ListenableWorker>).java

    /**
     * Network constraint, backoff (the default delay when the options give a policy but no delay),
     * the task id tag, and input data: the caller's entries plus the attempt limit and unique name
     * that the tasks read back.
     */
    private fun <B : WorkRequest.Builder<B, *>> B.configure(options: TaskOptions, uniqueName: String?, data: Data?): B {
        setConstraints(Constraints.Builder().setRequiredNetworkType(options.networkType()).build())
        options.backoffPolicy()?.let { policy ->
            val delay = options.backoffDelay()?.toMillis() ?: WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS
            setBackoffCriteria(policy, delay, TimeUnit.MILLISECONDS)
        }
        options.taskId()?.let { addTag(it) }
        // The caller's entries go in first, so the attempt limit and task name overwrite any
        // caller entries under the same keys.
        val input = Data.Builder()
        if (data != null) input.putAll(data)
        input.putInt(TapsellTaskKt.MAX_ATTEMPTS_KEY, options.maxAttemptsCount())
        // This is null for plain-enqueued one-time work.
        input.putString(TapsellTaskKt.TASK_NAME_KEY, uniqueName)
        setInputData(input.build())
        return this
    }
}
