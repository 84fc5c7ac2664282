/*
 * Forwards a list of network names and a zone id to AdapterRequestBase, with INTERSTITIAL fixed as
 * the ad type.
 */
package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdapterRequestBase

class `AdapterRequest$Interstitial`(
    networks: List<String>,
    zoneId: String
) : AdapterRequestBase(
    networks = networks,
    adType = AdType.INTERSTITIAL,
    zoneId = zoneId
)
