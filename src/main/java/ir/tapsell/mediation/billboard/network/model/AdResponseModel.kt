package ir.tapsell.mediation.billboard.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.billboard.ad.Color
import ir.tapsell.mediation.billboard.ad.callback.Callback
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime

/**
 * Moshi reads the JSON key "suggestionId" into id, and callbacks may be absent from the JSON, in
 * which case it stays null.
 */
@JsonClass(generateAdapter = true)
data class AdResponseModel internal constructor(
    @Json(name = "suggestionId") val id: String,
    val pages: List<PageModel>,
    val rewardPages: List<String>,
    val callbacks: List<Callback>? = null
) {
    /**
     * A page whose JSON omits completeTime gets a default TriggerTime.Exact(), while dismissTime
     * must be present in the JSON even when its value is null.
     */
    @JsonClass(generateAdapter = true)
    data class PageModel(
        val tag: String,
        val elements: List<ElementModel>,
        val backgroundColor: Color.Jsonized,
        val dismissTime: TriggerTime?,
        val completeTime: TriggerTime = TriggerTime.Exact(),
        val pauseLayout: PauseLayout? = null
    ) {
        /**
         * Unlike the page, the pause layout takes lists of appear and dismiss triggers.
         */
        @JsonClass(generateAdapter = true)
        data class PauseLayout(
            val appearTime: List<TriggerTime>,
            val dismissTime: List<TriggerTime>,
            val windowDimLevel: Float,
            val elements: List<ElementModel>
        )
    }
}
