/*
 * Collects the adapters of one ad network, at most one per AdType. A registry is built with for_
 * and then filled through chained withType calls.
 */
package ir.tapsell.mediation.adnetwork.adapter

import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.core.internal.log.Tlog

@Suppress("MemberVisibilityCanBePrivate")
class AdapterRegistry private constructor(
    val adNetwork: AdNetwork.Name,
    val adapters: MutableMap<AdType, Adapter> = mutableMapOf()
) {

    companion object {
        fun for_(name: AdNetwork.Name) = AdapterRegistry(name)
    }

    // Registers the adapter only if its type matches; always returns this registry for chaining
    fun withType(type: AdType, adapter: Adapter) = when (type) {
        // Putting a second adapter of the same type replaces the first one.
        adapter.type -> adapters.put(type, adapter)
        else -> {
            // On a type mismatch the adapter is dropped, and the expected and provided types are
            // logged.
            Tlog.error(
                LogTag.T_MEDIATOR,
                LogTag.T_ADAPTER,
                "Provided adapter in registry does not have a valid type", *arrayOf(
                    "Expected" to type,
                    "Provided" to adapter.type
                )
            )
            null
        }
    }.let { this }
}
