/*
 * Models corner shapes, with either each corner's radius set separately or one radius for all.
 */
package ir.tapsell.mediation.billboard.ad.draw.shape

import com.squareup.moshi.JsonClass

sealed interface Shape {

    /**
     * Any corner radius missing from the JSON defaults to 0.
     */
    @JsonClass(generateAdapter = true)
    data class Rounded(
        @JvmField
        val topLeftRadius: Int = 0,
        @JvmField
        val topRightRadius: Int = 0,
        @JvmField
        val bottomLeftRadius: Int = 0,
        @JvmField
        val bottomRightRadius: Int = 0
    ) : Shape

    @JsonClass(generateAdapter = true)
    data class AllRounded(@JvmField val radius: Int = 0) : Shape
}
