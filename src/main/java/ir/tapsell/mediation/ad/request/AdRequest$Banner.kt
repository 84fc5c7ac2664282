/*
 * Passes a zone id to AdRequestBase as a BANNER request and keeps bannerSize alongside.
 */
package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdRequestBase

class `AdRequest$Banner`(
    zoneId: String,
    val bannerSize: BannerSize,
) : AdRequestBase(AdType.BANNER, zoneId)
