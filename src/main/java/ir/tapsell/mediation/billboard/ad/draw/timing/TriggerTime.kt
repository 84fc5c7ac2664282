package ir.tapsell.mediation.billboard.ad.draw.timing

import ir.tapsell.mediation.core.utils.common.IdGenerator
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.millis

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Defines when an action should be triggered.
 *
 * Each TriggerTime gets a generated ID.
 */
sealed class TriggerTime {

    /**
     * The id is generated in the constructor and is not a data class constructor parameter, so
     * equals and hashCode ignore it and two equal triggers can have different ids.
     */
    var id: String = IdGenerator.generateId()

    /**
     * Triggers after an exact delay
     */
    @JsonClass(generateAdapter = true)
    data class Exact(
        @Json(name = "delay") val delay: Time = millis(0)
    ) : TriggerTime()

    /**
     * Triggers when an element tag changes to a specific state
     */
    @JsonClass(generateAdapter = true)
    data class ElementRelative(
        @Json(name = "elementTag") val elementTag: String,
        @Json(name = "state") val state: State,
        @Json(name = "delay") val delay: Time = millis(0)
    ) : TriggerTime() {
        // The tag's state that fires the trigger, after the optional delay.
        enum class State {
            APPEAR,
            DISAPPEAR,
            CLICK
        }
    }

    /**
     * Triggers at a position relative to a video element.
     */
    @JsonClass(generateAdapter = true)
    data class VideoRelative(
        @Json(name = "videoTag") val videoTag: String,
        @Json(name = "position") val position: PlaybackPosition
    ) : TriggerTime() {

        /**
         * Start and Complete each carry their own delay, which defaults to zero milliseconds.
         */
        sealed class PlaybackPosition {

            @JsonClass(generateAdapter = true)
            data class Complete(
                @Json(name = "delay") val delay: Time = millis(0)
            ) : PlaybackPosition()

            @JsonClass(generateAdapter = true)
            data class Start(
                @Json(name = "delay") val delay: Time = millis(0)
            ) : PlaybackPosition()
        }
    }
}
