package ir.tapsell.mediation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both maps are nullable with null defaults, so a payload that omits either key still parses and
 * leaves that field null rather than empty.
 */
@JsonClass(generateAdapter = true)
internal data class ExtraParams(
    @Json(name = "packageParams")
    val packageParams :Map<String, Boolean>? = null,
    @Json(name = "developerParams")
    val developerParams :Map<String, String>? = null
) {
    /** The form the Java callers use for the default arguments: bit 2 of [mask] leaves developerParams out. */
    constructor(packageParams: Map<String, Boolean>?, developerParams: Map<String, String>?, mask: Int, marker: Any?) :
        this(packageParams, if (mask and 2 != 0) null else developerParams)
}
