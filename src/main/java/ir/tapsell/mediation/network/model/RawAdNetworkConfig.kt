/*
 * Holds the app credentials and timeout for one ad network, as parsed from JSON.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.minutes
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * appKey and appId map to key and id, id may be absent, and a missing timeout becomes one minute.
 */
@JsonClass(generateAdapter = true)
internal data class RawAdNetworkConfig
(
    @Json(name = "name")
    val name: String,
    @Json(name = "appKey")
    val key: String,
    @Json(name = "appId")
    val id: String?=null,
    @Json(name = "timeout")
    val timeout: Time = minutes(1)
)
