package ir.tapsell.mediation.billboard.ad.callback

import unnamed.a61
import unnamed.u51

/**
 * Serialized report of one callback outcome; the ad id goes out under the name "suggestionId".
 */
@a61(generateAdapter = true)
data class UrlCallbackReport(
    @u51(name = "suggestionId")
    val adId: String,
    val tag: String,
    val success: Boolean,
    val message: String? = null
)
