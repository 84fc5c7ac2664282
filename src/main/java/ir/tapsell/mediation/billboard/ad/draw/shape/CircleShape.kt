// The circle shape ("Circle" on the wire): the view is clipped to a circle on its shorter side.
package ir.tapsell.mediation.billboard.ad.draw.shape

/**
 * This is a singleton, so every circle-shaped element shares this one instance.
 */
object CircleShape : Shape
