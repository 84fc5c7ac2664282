/*
 * Holds the outcome of one ad callback in a form Moshi can serialize.
 */
package ir.tapsell.mediation.billboard.ad.callback

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * adId is read and written under the JSON key suggestionId, and message defaults to null.
 */
@JsonClass(generateAdapter = true)
data class UrlCallbackReport(
    @Json(name = "suggestionId")
    @JvmField
    val adId: String,
    @JvmField
    val tag: String,
    @JvmField
    val success: Boolean,
    @JvmField
    val message: String? = null
)
{
    companion object {
        // The form the callback caller task builds a report in.
        operator fun invoke(adId: String, callbackTag: String, result: Boolean, failureMessage: String? = null) =
            UrlCallbackReport(adId, callbackTag, result, failureMessage)
    }
}
