/*
 * Receives log items once registered with Tlog and keeps the ones that pass a level threshold.
 * Each kept item is stored in the shared log store under a random UUID. A poster task is then
 * scheduled with that UUID as its unique key and as the "log-id" input value. Nothing arrives
 * until applyConfig has registered the handler.
 */
package ir.tapsell.mediation.sentry.internal

import androidx.work.Data
import ir.tapsell.mediation.core.internal.log.LogHandler
import ir.tapsell.mediation.core.internal.log.LogLevel
import ir.tapsell.mediation.core.internal.log.TapsellLogger
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.internal.task.TaskScheduler
import java.util.UUID

internal class SentryLogHandler(
	private val config: SentryConfig,
	private val scheduler: TaskScheduler,
	private val logStore: LogStore
) : LogHandler {
	
	private var enabled = false
	private var minLevel = LogLevel.WTF
	
	override fun onLog(item: TapsellLogger.LogItem) {
		// forceReport skips both the forceNotReport flag and the level threshold.
		if (item.forceReport) {
			// Log it anyway
		} else if (item.forceNotReport || item.level < minLevel) return
		
		val entry = LogEntry(
			message = item.message,
			level = item.level,
			logData = item.logData.mapNotNull { e ->
				e.value?.let {
					// Entries with null values are dropped, so the stored map holds no nulls.
					e.key to it
				}
			}.toMap(),
			throwable = item.throwable
		)
		val entryId = UUID.randomUUID().toString()
		logStore.entries[entryId] = entry
		
		scheduler.scheduleTask(
			SentryLogPosterTaskOptions, entryId,
			Data.Builder().putAll(mapOf(
				"log-id" to entryId
			)).build()
		)
	}
	
	fun applyConfig() {
		val isEnabled = config.preferences.getBoolean("sentryLoggingEnabled", true)
		if (isEnabled) {
			// The enabled flag stops repeated applyConfig calls from adding this handler twice.
			if (!enabled) {
				Tlog.addHandler(this)
				enabled = true
			}
			// A missing or empty preference falls back to WTF as the threshold.
			minLevel =
				config.preferences.getString("sentryLogLevel", "").takeIf { it.isNotEmpty() }
					?.let { LogLevel.valueOf(it) } ?: LogLevel.WTF
		} else {
			Tlog.removeHandler(this)
			enabled = false
		}
	}
	
}
