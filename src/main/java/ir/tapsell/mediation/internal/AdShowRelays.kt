package ir.tapsell.mediation.internal

import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.utils.common.TimeKt.millis
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay
import ir.tapsell.mediation.core.utils.common.rx.justDo

// The name the class below uses for the show manager.
typealias AdShowState = AdShowManager

// What the debounced relay runs: RemoveRelayCallback drops the ad's relay, then runs the show.
@Suppress("FunctionName", "UNCHECKED_CAST")
internal fun AdShowCallback(controller: AdShowController, adId: String, onAdShowCallback: (Any) -> Unit) =
    RemoveRelayCallback(controller, adId, onAdShowCallback) as (Boolean) -> Unit

/**
 * Debounces show calls per ad id; the show actions reach the manager through it. ShowCourier is
 * the one the component hands out.
 */
open class AdShowController(
    val adShowState: AdShowState,
    val config: CoreConfig,
) {
    // The name the show actions read the manager by.
    @JvmField val showManager: AdShowManager = adShowState

    @JvmField val relays = mutableMapOf<String, PublishRelay<Boolean>>()

    fun onAdShow(adId: String, onAdShowCallback: (Any) -> Unit) {
        Tlog.trace(
            LogTag.T_MEDIATOR,
            LogTag.T_SHOW,
            "Ad show was invoked.",
        )

        // One relay per ad id is created lazily and reused; its debounce subscription is set up
        // only on first use.
        if (adId !in relays) {
            relays[adId] = PublishRelay()
            relays[adId]
                ?.debounce(config.getTime("adShowDebounceTime", millis(300L)))
                ?.justDo(onNext = AdShowCallback(this, adId, onAdShowCallback))
        }

        // Repeated show calls within the debounce window (300 ms unless configured) collapse into
        // one callback.
        relays[adId]?.accept(true)
    }

}
