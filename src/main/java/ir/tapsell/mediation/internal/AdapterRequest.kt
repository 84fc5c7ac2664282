package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.AdType

/**
 * What the mediator hands an adapter: the ad type, the network's zone and the mediation request
 * ids the adapter fills (one id an ad). The kinds are `AdapterRequest$Banner` and its siblings in
 * ad/request.
 */
abstract class AdapterRequest(
    networks: List<String>,
    adType: AdType,
    val zoneId: String,
) {
    val type: AdType = adType
    val mediationRequestIds: List<String> = networks
}

/** The name the request kinds extend. */
typealias AdapterRequestBase = AdapterRequest
