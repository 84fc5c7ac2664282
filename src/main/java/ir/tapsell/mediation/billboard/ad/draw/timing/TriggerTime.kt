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
    @JvmField
    var id: String = IdGenerator.generateId()

    /**
     * Triggers after an exact delay
     */
    @JsonClass(generateAdapter = true)
    data class Exact(
        @JvmField
        @Json(name = "delay") val delay: Time = millis(0)
    ) : TriggerTime()

    /**
     * Triggers when an element tag changes to a specific state
     */
    @JsonClass(generateAdapter = true)
    data class ElementRelative(
        @JvmField
        @Json(name = "elementTag") val elementTag: String,
        @JvmField
        @Json(name = "state") val state: State,
        @JvmField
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
        @JvmField
        @Json(name = "videoTag") val videoTag: String,
        @JvmField
        @Json(name = "position") val position: PlaybackPosition
    ) : TriggerTime() {

        /**
         * Start and Complete each carry their own delay, which defaults to zero milliseconds.
         */
        sealed class PlaybackPosition {

            @JsonClass(generateAdapter = true)
            data class Complete(
                @JvmField
                @Json(name = "delay") val delay: Time = millis(0)
            ) : PlaybackPosition()

            @JsonClass(generateAdapter = true)
            data class Start(
                @JvmField
                @Json(name = "delay") val delay: Time = millis(0)
            ) : PlaybackPosition()
            {
                // The delay under the name StartPositionDispatcher reads.
                @JvmField
                val time: Time = delay
            }
        }
    }
}
