/*
 * Describes the placeholders a billboard draw can show, as Moshi-parsed variants of a sealed
 * interface: circular, dots or a named icon. Each variant carries an optional color, background
 * color and size.
 */
package ir.tapsell.mediation.billboard.ad.draw

import ir.tapsell.mediation.billboard.ad.Color
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

sealed interface Placeholder {

    /**
     * Every variant may omit size, since each override defaults it to null.
     */
    @Json(name = "size")
    val size: DimensionSize?

    @JsonClass(generateAdapter = true)
    data class Circular(
        @JvmField
        val color: Color.Jsonized?,
        @JvmField
        val backgroundColor: Color.Jsonized? = null,
        override val size: DimensionSize? = null,
    ) : Placeholder

    @JsonClass(generateAdapter = true)
    data class Dots(
        @JvmField
        val color: Color.Jsonized?,
        @JvmField
        val backgroundColor: Color.Jsonized? = null,
        override val size: DimensionSize? = null,
    ) : Placeholder

    /**
     * Unlike the other two variants, Icon needs a name and gives it no default.
     */
    @JsonClass(generateAdapter = true)
    data class Icon(
        @JvmField
        val color: Color.Jsonized?,
        @JvmField
        val backgroundColor: Color.Jsonized? = null,
        override val size: DimensionSize? = null,
        @JvmField
        val name: String
    ) : Placeholder
}
