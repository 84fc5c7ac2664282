/*
 * Moshi-serializable header pair whose two fields default to "event" and "application/json".
 */
package ir.tapsell.mediation.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Header2Model(
    val type: String = "event",
    @Json(name = "content_type")
    val contentType: String = "application/json"
)
