/*
 * Describes where an element is placed, with separate portrait and landscape layouts. Each layout
 * can attach any of its four sides to a side of another element, found by tag, with a margin. Both
 * layouts default to an OrientationPosition whose sides are all null.
 */
package ir.tapsell.mediation.billboard.ad.draw.position

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Position(
    @JvmField
    val portrait: OrientationPosition = OrientationPosition(),
    @JvmField
    val landscape: OrientationPosition = OrientationPosition(),
) {

    @JsonClass(generateAdapter = true)
    data class OrientationPosition(
        @JvmField
        val left: SidePosition? = null,
        @JvmField
        val top: SidePosition? = null,
        @JvmField
        val right: SidePosition? = null,
        @JvmField
        val bottom: SidePosition? = null,
    )

    @JsonClass(generateAdapter = true)
    data class SidePosition(
        @JvmField
        val elementTag: String,
        @JvmField
        val elementSide: Side,
        @JvmField
        val margin: Int,
    ) {
        /** The tag of the element this side is attached to ("PAGE" for the page itself). */
        @JvmField
        val anchor: String = elementTag
    }

    /**
     * ref gives each side a fixed integer that does not depend on declaration order or ordinal.
     */
    enum class Side(val ref: Int) {
        LEFT(1),
        RIGHT(2),
        TOP(3),
        BOTTOM(4),
    }
}
