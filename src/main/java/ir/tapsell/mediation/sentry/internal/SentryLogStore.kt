// In-memory store of the log entries waiting to be posted to Sentry, keyed by the id that the
// log poster task receives.
package ir.tapsell.mediation.sentry.internal

import ir.tapsell.mediation.core.internal.log.LogLevel
import java.util.concurrent.ConcurrentHashMap

/**
 * The log handler parks each entry here and schedules one poster task per entry; the task looks
 * the entry up by id. Entries live only as long as the process.
 */
internal class SentryLogStore {
	/**
	 * Concurrent map, since the handler writes and poster tasks read on other threads; null keys
	 * or values throw. Tasks outliving the process find no entry, as the map starts empty.
	 */
	val entries: MutableMap<String, LogEntry> = ConcurrentHashMap()
}

// The log handler and the poster task name the store LogStore and LogStorage.
internal typealias LogStore = SentryLogStore
internal typealias LogStorage = SentryLogStore

/**
 * One log item as it will be reported: its message, level, the data attached to it (null values
 * dropped) and its throwable.
 */
internal data class LogEntry(
	val message: String?,
	val level: LogLevel,
	val logData: Map<String, Any>,
	val throwable: Throwable?
) {
	// The poster task reads the attached data as `tags`.
	val tags: Map<String, Any>
		get() = logData
}
