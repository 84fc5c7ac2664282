// The sender of Sentry reports, as the initializer and the Sentry tasks hold it; SentryReporter
// is the implementation.
package ir.tapsell.mediation.sentry.internal

import ir.tapsell.mediation.core.internal.log.LogLevel

/**
 * send suspends, so callers need a coroutine; initialize is to run first, as the Sentry start
 * does.
 */
internal interface NetworkCourier {

	/**
	 * Creates the HTTP client the envelopes are posted with; the Sentry start calls it before any
	 * report can be scheduled.
	 */
	fun initialize()

	/**
	 * Builds one event from the message, level, data and throwable and posts it to the envelope
	 * URL; a failure comes back as a failed Result.
	 */
	suspend fun send(
		message: String?,
		level: LogLevel,
		logData: Map<String, Any?>,
		throwable: Throwable?
	): Result<Unit>
}

// The Sentry tasks name the courier SentryNetworkCourier.
internal typealias SentryNetworkCourier = NetworkCourier
