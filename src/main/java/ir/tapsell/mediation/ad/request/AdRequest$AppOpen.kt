/*
 * Passes a zone id to AdRequestBase with the APP_OPEN ad type fixed.
 */
package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdRequestBase

class `AdRequest$AppOpen`(zoneId: String) : AdRequestBase(AdType.APP_OPEN, zoneId)
