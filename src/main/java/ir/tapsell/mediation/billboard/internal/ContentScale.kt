// How an image element scales its picture into its view (mapped to ImageView.ScaleType).
package ir.tapsell.mediation.billboard.internal

/**
 * Each value stands for the ImageView.ScaleType of the same name.
 */
enum class ContentScale { FIT_XY, FIT_CENTER, CENTER_CROP }
