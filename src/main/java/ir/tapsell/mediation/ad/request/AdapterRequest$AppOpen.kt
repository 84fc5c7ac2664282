/*
 * Forwards a list of network names and a zone id to AdapterRequestBase, with APP_OPEN fixed as the
 * ad type.
 */
package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdapterRequestBase

class `AdapterRequest$AppOpen`(
    networks: List<String>,
    zoneId: String,
) : AdapterRequestBase(
    networks = networks,
    adType = AdType.APP_OPEN,
    zoneId = zoneId
)
