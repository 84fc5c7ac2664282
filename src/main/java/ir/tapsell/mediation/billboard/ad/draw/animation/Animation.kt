package ir.tapsell.mediation.billboard.ad.draw.animation

import unnamed.a61
import unnamed.u51

/**
 * Each variant pairs a list of keyframe values with an AnimationConfig; only the lists and
 * optional pivots vary between kinds.
 */
sealed interface Animation {

    @a61(generateAdapter = true)
    data class Fade(
        val values: List<Float>,
        val config: AnimationConfig,
    ) : Animation

    @a61(generateAdapter = true)
    data class Rotation(
        val values: List<Float>,
        val pivotX: Float = 0.5f,
        val pivotY: Float = 0.5f,
        val config: AnimationConfig,
    ) : Animation

    @a61(generateAdapter = true)
    data class Translation(
        @u51(name = "valuesOfX") val valuesOfX: List<Float>,
        @u51(name = "valuesOfY") val valuesOfY: List<Float>,
        val config: AnimationConfig,
    ) : Animation

    @a61(generateAdapter = true)
    data class Scale(
        @u51(name = "valuesOfX") val valuesOfX: List<Float>,
        @u51(name = "valuesOfY") val valuesOfY: List<Float>,
        val pivotX: Float = 0.5f,
        val pivotY: Float = 0.5f,
        val config: AnimationConfig,
    ) : Animation
}
