/*
 * Pairs an ad id with a message string as an immutable value with generated equality and copy.
 */
package ir.tapsell.mediation.billboard.ad.state

data class FailedAdInfo(val adId: String, val message: String)
