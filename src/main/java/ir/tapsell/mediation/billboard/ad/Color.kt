package ir.tapsell.mediation.billboard.ad

import ir.tapsell.mediation.billboard.internal.ColorUtils

@JvmInline
value class Color
/**
 * The private constructor makes fromInt and the presets the only ways to build a Color.
 */
private constructor(val value: Int) {
    val intValue: Int
        get() = value

    override fun toString(): String {
        return "Color(value=$value, hex=${ColorUtils.toHex(value)})"
    }

    companion object {
        /**
         * The literal exceeds Int range, so toInt wraps it to a negative ARGB value with full
         * alpha.
         */
        @get:JvmName("getBlack_3ybwejs") // the name the Java callers use
        val black = Color(0xFF000000.toInt())
        @get:JvmName("getWhite_3ybwejs") // the name the Java callers use
        val white = Color(0xFFFFFFFF.toInt())
        @get:JvmName("getTransparent_3ybwejs") // the name the Java callers use
        val transparent = Color(0)

        @JvmName("fromInt_LPCiB8c")
        fun fromInt(int: Int): Color = Color(int)
    }

    class Jsonized(@JvmField val value: Int) { constructor(color: Color, unused: Unit = Unit) : this(color.value) }

}
