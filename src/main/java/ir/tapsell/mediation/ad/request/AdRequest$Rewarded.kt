/*
 * Passes a zone id to AdRequestBase with the REWARDED ad type fixed.
 */
package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdRequestBase

class `AdRequest$Rewarded`(zoneId: String) : AdRequestBase(AdType.REWARDED, zoneId)
