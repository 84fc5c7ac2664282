package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay
import ir.tapsell.mediation.core.utils.common.rx.Relay
import ir.tapsell.mediation.core.utils.common.rx.justDo

class RelayRegistry(notifier: AdStateNotifier) {

    private val relays: LinkedHashMap<String, Relay<Any>> = LinkedHashMap()

    init {
        // Both actions receive this registry during construction, before any relay exists.
        notifier.onDestroy(RemoveListenerAction(this))
        notifier.onMuteToggle(MuteToggleAction(this))
    }

    fun subscribe(adId: String, callback: (Any) -> Unit) {
        // One relay per ad id, created on the first subscription and reused afterwards, so several
        // callbacks for one ad share it.
        val relay = relays[adId] ?: PublishRelay<Any>().also { relays[adId] = it }
        relay.justDo { callback(it) }
    }
}
