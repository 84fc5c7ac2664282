package ir.tapsell.mediation.ad.request

import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.core.utils.common.Time

/**
 * Moshi generates the adapter; fields left absent in JSON take these defaults, so an unreported
 * network reads as UNREACHED.
 */
@JsonClass(generateAdapter = true)
data class AdNetworkFillResponse(
    val name: String,
    val status: AdNetworkFillStatus = AdNetworkFillStatus.UNREACHED,
    val latency: Time? = null,
    val errorMessage: String? = null,
    val subNetworksResponse: List<AdNetworkFillResponse> = emptyList(),
) {
    // The form the Java fill states call with, as Kotlin's defaults call does: each set bit of
    // mask (2 = status, 4 = latency, 8 = errorMessage, 16 = subNetworksResponse) takes the default.
    constructor(
        name: String, status: AdNetworkFillStatus?, latency: Time?, errorMessage: String?,
        subNetworksResponse: List<AdNetworkFillResponse>?, mask: Int, marker: Any?,
    ) : this(
        name,
        if (mask and 2 != 0) AdNetworkFillStatus.UNREACHED else status!!,
        if (mask and 4 != 0) null else latency,
        if (mask and 8 != 0) null else errorMessage,
        if (mask and 16 != 0) emptyList() else subNetworksResponse!!,
    )
}
