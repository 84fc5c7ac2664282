/*
 * A WorkManager-backed task that sends one stored log entry, chosen by the "log-id" input, through
 * SentryNetworkCourier. Dependencies are injected from SentryComponent at the start of perform, so
 * the lateinit fields must not be read before that. A failed send returns Retry so the scheduler
 * can run it again.
 */
package ir.tapsell.mediation.sentry.tasks

import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import ir.tapsell.mediation.sentry.di.SentryComponent
import ir.tapsell.mediation.sentry.internal.LogStorage
import ir.tapsell.mediation.sentry.internal.SentryNetworkCourier

internal class SentryLogPosterTask(context: Context, parameters: WorkerParameters) :
    CoroutineTapsellTask("SentryLogPosterTask", context, parameters) {

    lateinit var networkCourier: SentryNetworkCourier

    lateinit var logStorage: LogStorage

    override suspend fun perform(): TaskResult {
        val sentryComponent = TapsellInternals.INSTANCE.getComponent(SentryComponent::class.java)
            ?: throw ComponentNotAvailableException("Sentry")
        sentryComponent.inject(this)
        inputData.getString("log-id")?.let {
            // An id with no stored entry counts as Success, so the task is not retried.
            val log = logStorage.entries[it] ?: return TaskResult.Success
            val result = networkCourier.send(log.message, log.level, log.tags, log.throwable)
            return if (result.exceptionOrNull() == null) {
                TaskResult.Success
            } else {
                TaskResult.Retry
            }
        }
        // Reached only when "log-id" is absent; error throws IllegalStateException instead of
        // returning a result.
        error("no log-id found in sentry-log-poster-task")
    }
}
