/*
 * Serializes the two headers and the event as three newline-separated JSON lines and posts them as
 * one envelope body to the given URL. It uses the reporter's client and adapters. Any exception,
 * including a non-success status, becomes a failed Result.
 */
package ir.tapsell.mediation.sentry.internal

import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.sentry.model.Header1Model
import ir.tapsell.mediation.sentry.model.Header2Model
import ir.tapsell.mediation.sentry.model.SentryEventModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend inline fun SentryReporter.sendReportCoroutine(
	envelopeUrl: String,
	itemHeader: Header1Model,
	eventHeader: Header2Model,
	event: SentryEventModel
): Result<Unit> = kotlin.runCatching {
	// trimIndent strips the shared leading indentation of the template, so each JSON line starts
	// at column zero.
	val response = client.postEnvelope(envelopeUrl, body = """
                        ${header1Adapter.toJson(itemHeader)}
                        ${header2Adapter.toJson(eventHeader)}
                        ${eventAdapter.toJson(event)}
                    """.trimIndent().toRequestBody("application/x-sentry-envelope".toMediaTypeOrNull()))
	
	// Retrofit counts only 2xx codes as successful. The exception thrown here is caught by
	// runCatching, so callers receive Result.failure.
	if (!response.isSuccessful) {
		throw TapsellException("Error sending sentry report: ${response.code()} - ${response.message()}")
	}
}
