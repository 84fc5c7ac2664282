/*
 * Passes a zone id to AdRequestBase with the NATIVE ad type fixed.
 */
package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdRequestBase

class `AdRequest$Native`(zoneId: String) : AdRequestBase(AdType.NATIVE, zoneId)
