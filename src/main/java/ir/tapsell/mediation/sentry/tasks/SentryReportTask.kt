/*
 * A task that merges data from every ReportDataCollector provider into one map and sends it as an
 * INFO "Sentry Report" event. It stamps the event with a stored delivery count and raises that
 * count only on a successful send. Failed sends return Retry. Dependencies are injected from
 * SentryComponent before any field is used.
 */
package ir.tapsell.mediation.sentry.tasks

import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.internal.TapsellStorage
import ir.tapsell.mediation.core.internal.init.ComponentNotAvailableException
import ir.tapsell.mediation.core.internal.log.LogLevel
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import ir.tapsell.mediation.sentry.di.SentryComponent
import ir.tapsell.mediation.sentry.internal.ReportDataCollector
import ir.tapsell.mediation.sentry.internal.SentryNetworkCourier

internal class SentryReportTask(context: Context, parameters: WorkerParameters) :
    CoroutineTapsellTask("SentryReportTask", context, parameters) {

    lateinit var reportDataCollector: ReportDataCollector

    lateinit var networkCourier: SentryNetworkCourier

    lateinit var storage: TapsellStorage

    override suspend fun perform(): TaskResult {
        val sentryComponent = TapsellInternals.INSTANCE.getComponent(SentryComponent::class.java)
            ?: throw ComponentNotAvailableException("Sentry")
        sentryComponent.inject(this)

        val countKey = "sentry-report-count"

        // The counter starts at 0 when nothing is stored yet, so the first report carries
        // SentryReportCount = 0.
        val storedInt = storage.storedInt(countKey, 0)
        val logLevel = LogLevel.INFO
        // Map.plus lets later providers overwrite earlier keys; for example, {a=1} followed by
        // {a=2, b=3} gives {a=2, b=3}.
        val data = reportDataCollector.providers.map { it.provideData() }
            .fold<Map<String, Any?>, Map<String, Any?>>(mutableMapOf()) { aggregateMap, map ->
                aggregateMap.plus(map)
            }.toMutableMap()
        // Set after the merge so no provider can overwrite the count.
        data["SentryReportCount"] = storedInt.get()
        val result = networkCourier.send("Sentry Report", logLevel, data, null)

        return if (result.exceptionOrNull() == null) {
            // Only count reports that were actually delivered
            storedInt.set(storedInt.get() + 1)
            return TaskResult.Success
        } else {
            TaskResult.Retry
        }
    }
}
