/*
 * Gives portrait and landscape each their own size spec, and both classes are open so that other
 * sizes can extend them.
 */
package ir.tapsell.mediation.billboard.ad.draw.size

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Size(
    open val portrait: OrientationSize = OrientationSize(),
    open val landscape: OrientationSize = OrientationSize()
){

    /**
     * Each field may be null, which is its default when missing.
     */
    @JsonClass(generateAdapter = true)
    open class OrientationSize(
        @JvmField
        val width: DimensionSize? = null,
        @JvmField
        val height: DimensionSize? = null,
        @JvmField
        val label: String? = null,
        @JvmField
        val padding: Padding? = null
    )
}
