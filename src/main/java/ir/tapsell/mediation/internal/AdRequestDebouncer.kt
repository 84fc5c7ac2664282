package ir.tapsell.mediation.internal

import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.ad.request.AdRequestManager
import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.utils.common.TimeKt.millis
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay
import ir.tapsell.mediation.core.utils.common.rx.justDo

// Debounces repeated ad requests per zone
internal class AdRequestDebouncer(
    @JvmField val requestManager: AdRequestManager,
    @JvmField val config: CoreConfig,
) {
    /**
     * One relay per zone, created on the first request for that zone and dropped when it fires.
     */
    @JvmField val relays = mutableMapOf<String, PublishRelay<Boolean>>()

    fun request(zoneId: String, callback: (Boolean) -> Unit) {
        Tlog.trace(
            LogTag.T_MEDIATOR,
            LogTag.T_REQUEST,
            "Ad request was invoked.",
            "ZoneId" to zoneId
        )
        if (!relays.containsKey(zoneId)) {
            // The subscription is made only here, so the callback passed on the first request for
            // a zone is the one invoked for every later debounced request of that zone.
            relays[zoneId] = PublishRelay<Boolean>()
            // Requests for a zone closer together than the debounce time (default 300 ms) collapse
            // into one call after the last of them; three requests 100 ms apart cause one request
            // 300 ms after the third.
            relays[zoneId]?.debounce(
                config.getTime("adRequestDebounceTime", millis(300))
            )?.justDo(
                // The relay is dropped when it fires, so a later request for the zone subscribes
                // again with its own callback (and its own Flutter result).
                onNext = { BooleanResultCallback(this, zoneId, callback).invoke(it) }
            )
        }
        relays[zoneId]?.accept(true)
    }
}
