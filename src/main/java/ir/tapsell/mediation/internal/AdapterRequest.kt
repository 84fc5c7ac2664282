package ir.tapsell.mediation.internal

import android.view.ViewGroup
import android.widget.FrameLayout
import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.ad.request.`AdapterRequest$AppOpen`
import ir.tapsell.mediation.ad.request.`AdapterRequest$Banner`
import ir.tapsell.mediation.ad.request.`AdapterRequest$Interstitial`
import ir.tapsell.mediation.ad.request.`AdapterRequest$Native`
import ir.tapsell.mediation.ad.request.`AdapterRequest$PreRoll`
import ir.tapsell.mediation.ad.request.`AdapterRequest$Rewarded`
import ir.tapsell.mediation.ad.request.BannerSize
import ir.tapsell.mediation.adnetwork.AdOptions

/**
 * What the mediator hands an adapter: the ad type, the network's zone and the mediation request
 * ids the adapter fills (one id an ad). The kinds are `AdapterRequest$Banner` and its siblings in
 * ad/request (top-level classes under those names, which the Java adapters use).
 */
abstract class AdapterRequest(
    networks: List<String>,
    adType: AdType,
    val zoneId: String,
) {
    val type: AdType = adType
    /**
     * This holds the constructor's networks argument as given; the list is not copied here.
     */
    val mediationRequestIds: List<String> = networks

    /**
     * How the request manager builds the kinds, `AdapterRequest.Banner(…)` and so on, under its
     * argument names: the network's zone and the request ids it is asked to fill.
     */
    companion object {
        /**
         * Each builder passes its arguments on unchanged, in the same order, to the top-level
         * class of that name. Keep the order in step with those constructors.
         */
        fun AppOpen(mediationRequestIds: List<String>, adNetworkZone: String) =
            `AdapterRequest$AppOpen`(mediationRequestIds, adNetworkZone)

        fun Banner(mediationRequestIds: List<String>, adNetworkZone: String, bannerSize: BannerSize) =
            `AdapterRequest$Banner`(mediationRequestIds, adNetworkZone, bannerSize)

        fun Interstitial(mediationRequestIds: List<String>, adNetworkZone: String) =
            `AdapterRequest$Interstitial`(mediationRequestIds, adNetworkZone)

        /**
         * After the zone come videoOnly and then the native options.
         */
        fun Native(
            mediationRequestIds: List<String>,
            adNetworkZone: String,
            videoOnly: Boolean,
            options: AdOptions.Native,
        ) = `AdapterRequest$Native`(mediationRequestIds, adNetworkZone, videoOnly, options)

        fun Rewarded(mediationRequestIds: List<String>, adNetworkZone: String) =
            `AdapterRequest$Rewarded`(mediationRequestIds, adNetworkZone)
    }

    /** The pre-roll kinds, `AdapterRequest.PreRoll.Default(…)` and `AdapterRequest.PreRoll.Ima(…)`. */
    object PreRoll {
        /**
         * Default carries only the request ids and the zone, like the full-screen kinds.
         */
        fun Default(mediationRequestIds: List<String>, adNetworkZone: String) =
            `AdapterRequest$PreRoll`.Default(mediationRequestIds, adNetworkZone)

        /**
         * Only companionAdSlot may be null. The container, content player and video URL are
         * required.
         */
        fun Ima(
            mediationRequestIds: List<String>,
            adNetworkZone: String,
            adContainer: ViewGroup,
            companionAdSlot: ViewGroup?,
            contentPlayer: FrameLayout,
            contentVideoUrl: String,
        ) = `AdapterRequest$PreRoll`.Ima(
            mediationRequestIds, adNetworkZone, adContainer, companionAdSlot, contentPlayer, contentVideoUrl
        )
    }
}

/** The name the request kinds extend. */
typealias AdapterRequestBase = AdapterRequest
