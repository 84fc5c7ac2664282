/*
 * Turns preferences into scheduling. When reporting is enabled (off by default), it schedules the
 * periodic report task, every seven days if no interval is stored. Otherwise it cancels that task
 * by name.
 */
package ir.tapsell.mediation.sentry.internal

import ir.tapsell.mediation.core.internal.task.TaskScheduler
import ir.tapsell.mediation.core.utils.common.TimeKt.days

internal class SentryReportScheduler(
	private val config: SentryConfig,
	private val scheduler: TaskScheduler
) {
	
	fun applyConfig() {
		val isEnabled = config.preferences.getBoolean("sentryReportEnabled", false)
		if (isEnabled) {
			val interval = config.preferences.getTime("sentryReportInterval", days(7))
			scheduler.schedulePeriodicTask(
				SentryReportTaskOptions(interval)
			)
		} else scheduler.cancelTask("tapsell_sentry_report")
	}
	
}
