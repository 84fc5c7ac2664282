/*
 * Passes a zone id to AdRequestBase with the INTERSTITIAL ad type fixed.
 */
package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdRequestBase

class `AdRequest$Interstitial`(zoneId: String) : AdRequestBase(AdType.INTERSTITIAL, zoneId)
