/*
 * Forwards a list of network names and a zone id to AdapterRequestBase, with REWARDED fixed as the
 * ad type.
 */
package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdapterRequestBase

class `AdapterRequest$Rewarded`(
    networks: List<String>,
    zoneId: String
) : AdapterRequestBase(
    networks = networks,
    adType = AdType.REWARDED,
    zoneId = zoneId
)
