/*
 * Carries the id of a clicked ad together with the tag string of the element that was clicked.
 */
package ir.tapsell.mediation.billboard.ad.state

data class ClickedAdInfo(val adId: String, val elementTag: String)
