package ir.tapsell.mediation.adnetwork.config

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.minutes

/**
 * Configuration of a single ad network.
 *
 * @property name
 *   The ad network this configuration belongs to.
 *
 * @property key
 *   Application key issued by the ad network.
 *
 * @property id
 *   Application id at the ad network, if it has one.
 *
 * @property timeout
 *   Timeout used for this ad network, one minute unless given.
 */
@JsonClass(generateAdapter = true)
public data class AdNetworkConfig(
    @Json(name = "name") val name: AdNetwork.Name,
    @Json(name = "appKey") val key: String,
    @Json(name = "appId") val id: String? = null,
    @Json(name = "timeout") val timeout: Time = minutes(1L)
)
