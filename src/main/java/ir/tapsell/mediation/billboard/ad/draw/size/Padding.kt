package ir.tapsell.mediation.billboard.ad.draw.size

import unnamed.a61

/**
 * All four sides default to zero, so omitted sides add no padding.
 */
@a61(generateAdapter = true)
data class Padding(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
