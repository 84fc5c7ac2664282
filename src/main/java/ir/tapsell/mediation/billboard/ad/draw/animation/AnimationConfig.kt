/*
 * Holds the timing settings for an animation, and any key missing from the JSON takes its default:
 * a millis(1000L) duration, zero repeats, RESTART mode and LINEAR interpolation.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation

import ir.tapsell.mediation.billboard.internal.Interpolator
import ir.tapsell.mediation.billboard.internal.RepeatMode
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.millis

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnimationConfig(
    @JvmField
    val duration: Time = millis(1000L),
    @JvmField
    val repeatCount: Int = 0,
    @JvmField
    val repeatMode: RepeatMode = RepeatMode.RESTART,
    @JvmField
    val interpolator: Interpolator = Interpolator.LINEAR,
)
