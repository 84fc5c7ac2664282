package ir.tapsell.mediation.billboard.ad.draw.animation

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Each variant pairs a list of keyframe values with an AnimationConfig; only the lists and
 * optional pivots vary between kinds.
 */
sealed interface Animation {

    @JsonClass(generateAdapter = true)
    data class Fade(
        val values: List<Float>,
        val config: AnimationConfig,
    ) : Animation

    @JsonClass(generateAdapter = true)
    data class Rotation(
        val values: List<Float>,
        val pivotX: Float = 0.5f,
        val pivotY: Float = 0.5f,
        val config: AnimationConfig,
    ) : Animation

    @JsonClass(generateAdapter = true)
    data class Translation(
        @Json(name = "valuesOfX") val valuesOfX: List<Float>,
        @Json(name = "valuesOfY") val valuesOfY: List<Float>,
        val config: AnimationConfig,
    ) : Animation

    @JsonClass(generateAdapter = true)
    data class Scale(
        @Json(name = "valuesOfX") val valuesOfX: List<Float>,
        @Json(name = "valuesOfY") val valuesOfY: List<Float>,
        val pivotX: Float = 0.5f,
        val pivotY: Float = 0.5f,
        val config: AnimationConfig,
    ) : Animation
}
