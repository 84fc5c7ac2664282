// Scheduling options of the task that posts one parked log entry to Sentry.
package ir.tapsell.mediation.sentry.internal

import androidx.work.BackoffPolicy
import androidx.work.NetworkType
import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.seconds
import ir.tapsell.mediation.sentry.tasks.SentryLogPosterTask
import kotlin.reflect.KClass

/**
 * Scheduled once per entry with the entry id as key; waits for a network and retries with an
 * exponential backoff, at most five runs.
 */
internal object SentryLogPosterTaskOptions : OneTimeTaskOptions() {
	/**
	 * A run without connectivity would only fail and use up an attempt, so it waits for one.
	 */
	override fun networkType(): NetworkType = NetworkType.CONNECTED

	override fun task(): KClass<*> = SentryLogPosterTask::class

	override fun taskId(): String = "tapsell_sentry_log"

	override fun maxAttemptsCount(): Int = 5

	override fun backoffPolicy(): BackoffPolicy = BackoffPolicy.EXPONENTIAL

	/**
	 * Exponential from 30 seconds: across five runs the retries wait about 30, 60, 120 and 240
	 * seconds.
	 */
	override fun backoffDelay(): Time = seconds(30)
}
