// Kotlin access to ElementRegistry's handler maps: the relay kept per ad id, created on first use.
package ir.tapsell.mediation.billboard.ad.element

import ir.tapsell.mediation.core.utils.common.rx.BehaviorRelay
import ir.tapsell.mediation.utils.common.UtilsKt

/**
 * The cast is unchecked: any key holding something other than a BehaviorRelay<String> fails only
 * when the value is used.
 */
@Suppress("UNCHECKED_CAST")
internal fun java.util.LinkedHashMap<*, *>.fetchOrCreate(key: String): BehaviorRelay<String> =
    UtilsKt.fetchOrCreate(this as MutableMap<String, BehaviorRelay<String>>, key)
