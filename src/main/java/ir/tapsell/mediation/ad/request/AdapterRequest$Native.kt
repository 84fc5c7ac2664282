/*
 * Forwards networks and a zone id to AdapterRequestBase as a NATIVE request and holds two
 * native-only settings.
 */
package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.internal.AdapterRequestBase

class `AdapterRequest$Native`(
    networks: List<String>,
    zoneId: String,
    val videoOnly: Boolean = false,
    val options: AdOptions.Native = AdOptions.Native(false),
) : AdapterRequestBase(
    networks = networks,
    adType = AdType.NATIVE,
    zoneId = zoneId
)
