/*
 * Turns one ad request into network attempts: it rejects requests when the app status is disabled
 * or the metadata is invalid, then defers the work behind consent post-init and mediator
 * initialization until a zone waterfall arrives. onWaterfall registers one tracked request, or
 * several generated sub-requests, and maps each id to the caller's listener. startRequest takes
 * the next network from the registry, builds a type-specific adapter request and passes it to the
 * resolved adapter or reports failure. It then schedules another RequestAdAction after the
 * network's gap time. The listeners and waterfalls maps are shared with the fill and failure
 * handlers subscribed in init.
 */
package ir.tapsell.mediation.ad.request

import android.app.Activity
import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.ad.request.state.InactiveAppStatusError
import ir.tapsell.mediation.ad.request.state.InvalidRequestParamsError
import ir.tapsell.mediation.ad.request.state.InvalidRequestStateError
import ir.tapsell.mediation.ad.waterfall.Waterfall
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig
import ir.tapsell.mediation.core.getAppStatus
import ir.tapsell.mediation.core.getConfigId
import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.ExecutorsKt.cpuExecutor
import ir.tapsell.mediation.core.internal.ExecutorsKt.uiExecutor
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.utils.common.IdGenerator
import ir.tapsell.mediation.core.utils.common.rx.justDo
import ir.tapsell.mediation.internal.AdapterRegistry
import ir.tapsell.mediation.internal.AvailableAdapterState
import ir.tapsell.mediation.internal.ConsentDependencies
import ir.tapsell.mediation.internal.AdFillInfoHandler
import ir.tapsell.mediation.internal.RequestErrorHandler
import ir.tapsell.mediation.internal.AdNetworkRequestDispatcher
import ir.tapsell.mediation.internal.FailedRequestListener
import ir.tapsell.mediation.internal.RequestAdAction
import ir.tapsell.mediation.internal.InvalidParamsFailureAction
import ir.tapsell.mediation.internal.NetworkStateMonitor
import ir.tapsell.mediation.internal.NetworkList
import ir.tapsell.mediation.internal.SubRequestRegistry
import ir.tapsell.mediation.internal.SubRequestState
import ir.tapsell.mediation.internal.ConsentUnknownDeferredTask
import ir.tapsell.mediation.internal.ZoneWaterfallLookup
import ir.tapsell.mediation.internal.AdWaterfallStore
import ir.tapsell.mediation.internal.AdNetworkRequestConfig
import ir.tapsell.mediation.internal.InactiveAppFailureAction
import ir.tapsell.mediation.internal.AdapterRequest

/**
 * Holds no request state of its own beyond the two maps below; per-request progress lives in
 * requestStore, whose tracker both receives registrations and emits the events handled in init.
 */
internal class AdRequestManager(
    val waterfallStore: AdWaterfallStore,
    @JvmField
    val requestStore: SubRequestRegistry,
    val adNetworkRouter: AdapterRegistry,
    val networkStateMonitor: NetworkStateMonitor,
    val consentDependencies: ConsentDependencies,
    val coreConfig: CoreConfig
) {

    /**
     * Keyed by every tracked id, which is either the primary request id or each generated
     * sub-request id; several keys can share one listener.
     */
    @JvmField
    val listeners: MutableMap<String, RequestResultListener> = mutableMapOf()
    /**
     * Keyed only by the primary request id, never by generated sub-request ids, so startRequest
     * must be given the primary AdRequest to find its waterfall.
     */
    val waterfalls: MutableMap<String, Waterfall> = mutableMapOf()

    /**
     * Subscribing at construction means fill and failure events for any request registered later
     * reach handlers that hold this manager and can read its maps.
     */
    init {
        requestStore.tracker.fillEvents.justDo(onNext = AdFillInfoHandler(this))
        requestStore.tracker.failureEvents.justDo(onNext = RequestErrorHandler(this))
    }

    fun requestAd(
        request: AdRequest,
        activity: Activity?,
        requestMetadata: Map<String, String>?,
        listener: RequestResultListener,
        numberOfAds: Int,
    ) {
        val traceId = LogTag.T_REQUEST
        Tlog.info(
            LogTag.T_MEDIATOR,
            traceId,
            "New ad request was received",
            "Type" to request.type,
            "Zone" to request.zoneId,
            "Count" to numberOfAds
        )
        // A disabled app gets both outcomes: the listener failure is handed to the UI executor and
        // the error is thrown to the caller, so no waterfall lookup or registration happens.
        if (getAppStatus(coreConfig).isDisabled()) {
            uiExecutor(InactiveAppFailureAction(listener))
            throw InactiveAppStatusError
        }
        if (requestMetadata != null) {
            // An empty map, a null key or value, or a value longer than 30 characters is rejected
            val invalidEntries = requestMetadata.isEmpty() || requestMetadata.entries.any { entry ->
                entry.key == null || entry.value == null || entry.value.length > 30
            }
            // A null metadata map skips this check entirely; for example, a single entry whose
            // value has 31 characters makes invalidEntries true.
            if (invalidEntries) {
                uiExecutor(InvalidParamsFailureAction(listener))
                throw InvalidRequestParamsError()
            }
        }
        // The consent task is handed to the lifecycle before the waterfall lookup is queued, and
        // it receives the same activity that is later passed to adapters.
        consentDependencies.lifecycle.waitForPostInit(
            ConsentUnknownDeferredTask(consentDependencies, activity)
        )
        // Nothing is registered or requested until the lookup calls back; the zone id, request id
        // and metadata choose the waterfall, and the callback carries everything onWaterfall
        // needs.
        waterfallStore.initGate.mediatorInitialized.wait(
            ZoneWaterfallLookup(
                waterfallStore,
                request.zoneId,
                request.id,
                requestMetadata
            ) { waterfall ->
                onWaterfall(
                    request,
                    numberOfAds,
                    activity,
                    listener,
                    waterfall
                )
            }
        )
    }

    private fun onWaterfall(
        adRequest: AdRequest,
        numberOfAds: Int,
        activity: Activity?,
        listener: RequestResultListener,
        waterfall: Waterfall,
    ) {
        // Stored before any registration because startRequest throws InvalidRequestStateError when
        // the primary id has no waterfall.
        waterfalls[adRequest.id] = waterfall
        val adNetworks = waterfall.waterfall.map { it.name }
        val networkType = networkStateMonitor.networkType()
        val configId = coreConfig.getConfigId()
        // For example, numberOfAds 3 generates three ids and registers each under the same zone,
        // type, waterfall and networks. The primary id is not registered itself; it gets a
        // NetworkList of the three sub-request states. A value of 1 registers the primary id
        // directly, and 0 or a negative count throws TapsellException.
        val requestIds: List<String> = when (numberOfAds) {
            1 -> {
                requestStore.tracker.register(
                    adRequest.id,
                    adRequest.zoneId,
                    adRequest.type,
                    waterfall.id,
                    adNetworks,
                    networkType,
                    configId
                )
                listOf(adRequest.id)
            }

            in 2..Int.MAX_VALUE -> {
                (1..numberOfAds).map { IdGenerator.generateId() }.also { scopedRequestIds ->
                    scopedRequestIds.map { scopedRequestId ->
                        requestStore.tracker.register(
                            scopedRequestId,
                            adRequest.zoneId,
                            adRequest.type,
                            waterfall.id,
                            adNetworks,
                            networkType,
                            configId
                        )
                    }
                }.also { scopedRequestIds ->
                    requestStore.primaryStates[adRequest.id] = NetworkList(
                        scopedRequestIds.map { scopedRequestId ->
                            SubRequestState(
                                scopedRequestId,
                                requestStore.tracker.fillRequests[scopedRequestId]
                                    ?: throw InvalidRequestStateError("Could not find a sub request's state.")
                            )
                        }
                    )
                }
            }

            else -> throw TapsellException("Invalid request count was provided: $numberOfAds")
        }
        // Every tracked id points at the same listener, so handlers can report per sub-request
        // while the caller sees one listener.
        requestIds.forEach { requestId ->
            listeners[requestId] = listener
        }
        // Only the primary request goes in; requestStore.nextNetworks decides which ids, possibly
        // sub-request ids, take part in this attempt.
        startRequest(adRequest, activity)
    }

    /** The name the debounced request callbacks call [requestAd] by. */
    fun request(
        request: AdRequest,
        activity: Activity?,
        requestMetadata: Map<String, String>?,
        listener: RequestResultListener,
        numberOfAds: Int,
    ) = requestAd(request, activity, requestMetadata, listener, numberOfAds)

    /** The name the follow-up and failure handlers use to start the request's next network. */
    fun requestAd(request: AdRequest, activity: Activity?) = startRequest(request, activity)

    fun startRequest(
        adRequest: AdRequest,
        activity: Activity?,
    ) {
        // A null config ends this chain of attempts silently; no listener is called from here.
        val networkConfig: AdNetworkRequestConfig? = requestStore.nextNetworks(adRequest.id)
        if (networkConfig == null) {
            return
        }
        val waterfall = waterfalls[adRequest.id]
            ?: throw InvalidRequestStateError("No waterfall was found in memory for the on-going request.")
        // The network name from the registry must exist in this request's waterfall, or
        // TapsellException stops the attempt before any adapter is contacted.
        val adNetworkAdConfig: AdNetworkAdConfig = waterfall.takeAdNetworkConfig(networkConfig.name)
            ?: throw TapsellException("No config was available in waterfall for requested adNetwork")
        // Every branch passes the registry's ids and the network's own zone id; only Native,
        // Banner and Ima add fields from the config or the request.
        val mediationAdRequest: AdapterRequest = when (adRequest) {
            is `AdRequest$Rewarded` -> {
                AdapterRequest.Rewarded(
                    mediationRequestIds = networkConfig.ids,
                    adNetworkZone = adNetworkAdConfig.zoneId
                )
            }

            is `AdRequest$Interstitial` -> {
                AdapterRequest.Interstitial(
                    mediationRequestIds = networkConfig.ids,
                    adNetworkZone = adNetworkAdConfig.zoneId
                )
            }

            is `AdRequest$AppOpen` -> {
                AdapterRequest.AppOpen(
                    mediationRequestIds = networkConfig.ids,
                    adNetworkZone = adNetworkAdConfig.zoneId
                )
            }

            is `AdRequest$Native` -> {
                // Native requests assume the waterfall holds a Native config; any other config
                // type makes this cast throw ClassCastException.
                adNetworkAdConfig as AdNetworkAdConfig.Native
                AdapterRequest.Native(
                    mediationRequestIds = networkConfig.ids,
                    adNetworkZone = adNetworkAdConfig.zoneId,
                    videoOnly = adNetworkAdConfig.nativeVideoOnly,
                    options = adNetworkAdConfig.options
                )
            }

            is `AdRequest$Banner` -> {
                AdapterRequest.Banner(
                    mediationRequestIds = networkConfig.ids,
                    adNetworkZone = adNetworkAdConfig.zoneId,
                    bannerSize = adRequest.bannerSize
                )
            }

            is `AdRequest$PreRoll`.Default -> {
                AdapterRequest.PreRoll.Default(
                    mediationRequestIds = networkConfig.ids,
                    adNetworkZone = adNetworkAdConfig.zoneId
                )
            }

            is `AdRequest$PreRoll`.Ima -> {
                AdapterRequest.PreRoll.Ima(
                    mediationRequestIds = networkConfig.ids,
                    adNetworkZone = adNetworkAdConfig.zoneId,
                    adContainer = adRequest.container,
                    companionAdSlot = adRequest.companionContainer,
                    contentPlayer = adRequest.videoPlayer,
                    contentVideoUrl = adRequest.videoPath,
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // One dispatcher serves both paths below, carrying the ids and timeout so failures and
        // results can be traced back to this network and request.
        val adNetworkRequestDispatcher: AdNetworkRequestDispatcher = FailedRequestListener(
            this,
            networkConfig,
            adNetworkAdConfig,
            adRequest,
            activity,
            networkConfig.ids,
            adNetworkAdConfig.timeout
        )
        adNetworkRouter.resolveAdapter(
            networkConfig.name,
            mediationAdRequest.type
        ).also { resolvedAdNetwork ->
            if (resolvedAdNetwork is AvailableAdapterState) {
                Tlog.trace(
                    LogTag.T_MEDIATOR,
                    LogTag.T_REQUEST,
                    "Requesting an adNetwork for ${mediationAdRequest.type} ad",
                    "AdNetwork" to networkConfig.name,
                    "Count" to mediationAdRequest.mediationRequestIds.size,
                    "AdNetworkZone" to mediationAdRequest.zoneId
                )
                resolvedAdNetwork.adapter.requestNewAd(
                    mediationAdRequest,
                    activity,
                    adNetworkRequestDispatcher
                )
            } else {
                // Each id fails separately with the state's reason and an empty list, going
                // through the same dispatcher an adapter would use.
                mediationAdRequest.mediationRequestIds.forEach { requestId ->
                    adNetworkRequestDispatcher.onFailure(
                        requestId,
                        resolvedAdNetwork.reason,
                        emptyList()
                    )
                }
            }
        }
        // Runs whether the adapter was called or failed at once: it hands this network's gapTime
        // and a RequestAdAction for the same primary request and activity to cpuExecutor.
        cpuExecutor(
            adNetworkAdConfig.gapTime,
            RequestAdAction(
                this,
                adRequest,
                activity
            )
        )
    }

}
