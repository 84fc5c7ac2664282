/*
 * Models the JSON body of an ad response as Moshi-generated data classes. A response holds its id,
 * an ordered list of pages, reward page names and optional callbacks. Each page holds its
 * elements, background colour, timing triggers and an optional pause overlay.
 */
package ir.tapsell.mediation.billboard.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.billboard.ad.Color
import ir.tapsell.mediation.billboard.ad.callback.Callback
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime

/**
 * The JSON key suggestionId fills id, and callbacks stays null when that key is absent.
 */
@JsonClass(generateAdapter = true)
data class AdResponseModel internal constructor(
    @JvmField
    @Json(name = "suggestionId") val id: String,
    @JvmField
    val pages: List<PageModel>,
    @JvmField
    val rewardPages: List<String>,
    @JvmField
    val callbacks: List<Callback>? = null
) {
    /**
     * Absent completeTime becomes TriggerTime.Exact() and absent pauseLayout becomes null; adId is
     * copied from tag once, at construction.
     */
    @JsonClass(generateAdapter = true)
    data class PageModel(
        @JvmField
        val tag: String,
        @JvmField
        val elements: List<ElementModel>,
        @JvmField
        val backgroundColor: Color.Jsonized,
        @JvmField
        val dismissTime: TriggerTime?,
        @JvmField
        val completeTime: TriggerTime = TriggerTime.Exact(),
        @JvmField
        val pauseLayout: PauseLayout? = null
    ) {
        // The name AdModelMapper hands the page tag on by.
        @JvmField
        val adId: String = tag

        /**
         * Unlike a page, the overlay takes lists of appear and dismiss triggers, and animations
         * always holds the appearTime list.
         */
        @JsonClass(generateAdapter = true)
        data class PauseLayout(
            @JvmField
            val appearTime: List<TriggerTime>,
            @JvmField
            val dismissTime: List<TriggerTime>,
            @JvmField
            val windowDimLevel: Float,
            @JvmField
            val elements: List<ElementModel>
        )
        {
            // The name AdModelMapper reads the appear triggers by.
            @JvmField
            val animations: List<TriggerTime> = appearTime
        }
    }
}
