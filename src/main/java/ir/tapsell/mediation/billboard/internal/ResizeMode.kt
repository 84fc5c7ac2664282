// How a media element's frame (AspectRatioFrameLayout) fits its aspect ratio into the measured box.
package ir.tapsell.mediation.billboard.internal

/**
 * FIXED_WIDTH keeps the measured width and sizes the height to the ratio; FIXED_HEIGHT does the
 * reverse.
 */
enum class ResizeMode { FIT, FIXED_WIDTH, FIXED_HEIGHT, ZOOM }
