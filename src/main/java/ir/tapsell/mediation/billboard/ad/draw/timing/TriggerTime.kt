package ir.tapsell.mediation.billboard.ad.draw.timing

import ir.tapsell.mediation.core.utils.common.IdGenerator
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.millis

import unnamed.a61
import unnamed.u51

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
    @a61(generateAdapter = true)
    data class Exact(
        @u51(name = "delay") val delay: Time = millis(0)
    ) : TriggerTime()

    /**
     * Triggers when an element tag changes to a specific state
     */
    @a61(generateAdapter = true)
    data class ElementRelative(
        @u51(name = "elementTag") val elementTag: String,
        @u51(name = "state") val state: State,
        @u51(name = "delay") val delay: Time = millis(0)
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
    @a61(generateAdapter = true)
    data class VideoRelative(
        @u51(name = "videoTag") val videoTag: String,
        @u51(name = "position") val position: PlaybackPosition
    ) : TriggerTime() {

        /**
         * Start and Complete each carry their own delay, which defaults to zero milliseconds.
         */
        sealed class PlaybackPosition {

            @a61(generateAdapter = true)
            data class Complete(
                @u51(name = "delay") val delay: Time = millis(0)
            ) : PlaybackPosition()

            @a61(generateAdapter = true)
            data class Start(
                @u51(name = "delay") val delay: Time = millis(0)
            ) : PlaybackPosition()
        }
    }
}
