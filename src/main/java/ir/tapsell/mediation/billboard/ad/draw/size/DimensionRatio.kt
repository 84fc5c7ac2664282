// Kotlin name of the dimension ratio pattern ("16:9") that element sizes are checked against.
package ir.tapsell.mediation.billboard.ad.draw.size

/**
 * A getter, so every read returns SizePatterns.DIMENSION_RATIO; nothing is compiled here.
 */
val dimensionRatioRegex: Regex get() = SizePatterns.DIMENSION_RATIO
