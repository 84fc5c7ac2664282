// Retrofit interface of the error-report endpoint: one envelope posted to a full URL.
package ir.tapsell.mediation.sentry.internal

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Network failures still throw from the suspend call; only HTTP statuses come back in the
 * Response.
 */
internal interface ReportClient {

	/**
	 * The URL is the configured envelope URL, so the client's base URL is never used for it; any
	 * HTTP status comes back in the Response.
	 */
	@POST
	suspend fun postEnvelope(@Url url: String, @Body body: RequestBody): Response<ResponseBody>
}
