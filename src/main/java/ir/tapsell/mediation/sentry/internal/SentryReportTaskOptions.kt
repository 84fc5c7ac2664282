// Scheduling options of the periodic Sentry report.
package ir.tapsell.mediation.sentry.internal

import androidx.work.NetworkType
import ir.tapsell.mediation.core.internal.task.PeriodicTaskOptions
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.hours
import ir.tapsell.mediation.sentry.tasks.SentryReportTask
import kotlin.reflect.KClass

/**
 * Runs every [interval] (the sentryReportInterval setting) under the id that turning reports off
 * cancels, within a one-hour window of each period.
 */
internal class SentryReportTaskOptions(private val interval: Time) : PeriodicTaskOptions() {
	override fun networkType(): NetworkType = NetworkType.CONNECTED

	override fun task(): KClass<*> = SentryReportTask::class

	override fun taskId(): String = "tapsell_sentry_report"

	override fun repeatInterval(): Time = interval

	/**
	 * WorkManager may run each period's work anywhere in its last hour; with a 24-hour interval,
	 * between hours 23 and 24.
	 */
	override fun flexibilityTime(): Time = hours(1)
}
