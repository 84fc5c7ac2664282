/*
 * Models animations that Moshi-generated adapters decode from JSON. Each Animation variant holds
 * lists of float values and an AnimationConfig with its timing settings. Fields without defaults
 * must be present in the JSON, while an omitted pivot falls back to 0.5f.
 */
package ir.tapsell.mediation.billboard.ad.draw.animation

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Because Animation is sealed, a when over it can cover the variants exhaustively without an else
 * branch.
 */
sealed interface Animation {

    @JsonClass(generateAdapter = true)
    data class Fade(
        @JvmField
        val values: List<Float>,
        @JvmField
        val config: AnimationConfig,
    ) : Animation

    @JsonClass(generateAdapter = true)
    data class Rotation(
        @JvmField
        val values: List<Float>,
        @JvmField
        val pivotX: Float = 0.5f,
        @JvmField
        val pivotY: Float = 0.5f,
        @JvmField
        val config: AnimationConfig,
    ) : Animation

    /**
     * X and Y values are kept in separate lists, and nothing in this type requires the two lists
     * to have the same length.
     */
    @JsonClass(generateAdapter = true)
    data class Translation(
        @JvmField
        @Json(name = "valuesOfX") val valuesOfX: List<Float>,
        @JvmField
        @Json(name = "valuesOfY") val valuesOfY: List<Float>,
        @JvmField
        val config: AnimationConfig,
    ) : Animation

    @JsonClass(generateAdapter = true)
    data class Scale(
        @JvmField
        @Json(name = "valuesOfX") val valuesOfX: List<Float>,
        @JvmField
        @Json(name = "valuesOfY") val valuesOfY: List<Float>,
        @JvmField
        val pivotX: Float = 0.5f,
        @JvmField
        val pivotY: Float = 0.5f,
        @JvmField
        val config: AnimationConfig,
    ) : Animation
}
