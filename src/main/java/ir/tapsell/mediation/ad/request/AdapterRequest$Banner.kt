/*
 * Forwards networks and a zone id to AdapterRequestBase as a BANNER request; bannerSize is held
 * only by this subclass, not by the base.
 */
package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdapterRequestBase

class `AdapterRequest$Banner`(
    networks: List<String>,
    zoneId: String,
    val bannerSize: BannerSize,
) : AdapterRequestBase(
    networks = networks,
    adType = AdType.BANNER,
    zoneId = zoneId
)
