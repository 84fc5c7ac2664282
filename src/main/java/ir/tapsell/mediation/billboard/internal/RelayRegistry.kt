/*
 * Keeps one relay per ad id so callers can react to that ad's mute toggles. subscribe creates the
 * relay on first use and adds the callback to it. The notifier's mute-toggle handler pushes Unit
 * into the matching relay.
 */
package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay
import ir.tapsell.mediation.core.utils.common.rx.Relay
import ir.tapsell.mediation.core.utils.common.rx.justDo

internal class RelayRegistry(notifier: AdStateNotifier) {

    @JvmField val relays: LinkedHashMap<String, Relay<Any>> = LinkedHashMap()

    init {
        notifier.onDestroy(RemoveListenerAction(this))
        // A toggle for an ad with no subscriber is dropped, because no relay exists yet.
        notifier.onMuteToggle { adId: String -> relays[adId]?.accept(Unit) }
    }

    fun subscribe(adId: String, callback: (Any) -> Unit) {
        // Later calls for the same ad reuse the relay, so every callback registered for that ad
        // receives each toggle.
        val relay = relays[adId] ?: PublishRelay<Any>().also { relays[adId] = it }
        relay.justDo { callback(it) }
    }

    // The form the web view element registers its mute toggle in.
    fun register(adId: String, callback: Function1<Unit, Unit>) = subscribe(adId) { callback(Unit) }
}
