/*
 * Wraps two HTTP services made by ServiceGenerator. One service points at the serve base URL and
 * fetches the billboard config. The other points at the event base URL and posts events and
 * callback calls. Each call moves to Dispatchers.IO and runs inside runCatching. A response that
 * is not successful becomes a TapsellException, so callers always get a Result rather than a
 * thrown error. Both base URLs are read from BillboardConfig, with built-in defaults.
 */
package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.billboard.ad.event.Event
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.moshi.TapsellMoshi
import ir.tapsell.mediation.core.network.ServiceGenerator
import ir.tapsell.mediation.core.network.model.DeviceInfoModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BillboardNetworkClient(
    @JvmField
    val adModelMapper: AdModelMapper,
    val deviceInfo: DeviceInfoModelProvider,
    billboardConfig: BillboardConfig,
    moshi: TapsellMoshi,
    generator: ServiceGenerator,
) {
    /**
     * The base URL is read once, when the client is constructed, so later config changes do not
     * reach this service.
     */
    val serveService =
        generator.createService(
            billboardConfig.getString("serveApiBaseUrl", "https://serve.adserver.example/"),
            AdApi::class.java,
            moshi,
        )
    val eventService =
        generator.createService(
            billboardConfig
                .getString("eventApiBaseUrl", "https://event.adserver.example/"),
            BillboardApi::class.java,
            moshi,
        )

    // Failures, including unsuccessful responses, are returned as a failed Result
    suspend fun fetchBillboardConfig(): Result<Map<*, *>> {
        // The IO dispatcher keeps the network call off the caller's thread, and runCatching turns
        // both thrown errors and the status check below into a failed Result.
        return withContext(Dispatchers.IO) {
            runCatching {
                val response = serveService.getConfigs(ApiKeyHolder.applicationId)
                if (!response.isSuccessful) {
                    throw TapsellException(
                        "Error fetching billboard config: " +
                            "${response.code()} - ${response.message()}",
                    )
                }
                // A successful response with no body counts as success with an empty map.
                response.body() ?: emptyMap<Any, Any>()
            }
        }
    }

    suspend fun sendEvent(eventJson: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // The string goes to fetchUrl unchanged, and sendCallback passes its url here.
                val response = eventService.fetchUrl(eventJson)
                if (!response.isSuccessful) {
                    throw TapsellException(
                        "Error calling callback: ${response.code()} - ${response.message()}",
                    )
                }
            }
        }
    }

    suspend fun sendEvents(events: List<*>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Items that are not Event are dropped before posting, so a list of three with one
                // null posts two. An empty list still sends a request with no events.
                val response = eventService.postEvents(events.filterIsInstance<Event>())
                if (!response.isSuccessful) {
                    throw TapsellException(
                        "Error sending events: ${response.code()} - ${response.message()}",
                    )
                }
            }
        }
    }

    // The names the callers use: the event API service for callback reports, the config fetch,
    // the event post and the callback URL call.
    @JvmField val apiService: BillboardApi = eventService

    /**
     * This reuses fetchBillboardConfig, so failures pass through unchanged and only the success
     * value's type is narrowed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchConfig(): Result<Map<String, Any>> = fetchBillboardConfig().map { it as Map<String, Any> }

    suspend fun send(events: List<*>): Result<Unit> = sendEvents(events)

    suspend fun sendCallback(url: String): Result<Unit> = sendEvent(url)
}
