package ir.tapsell.mediation.adapter.legacy.internal

import ir.tapsell.mediation.core.utils.common.rx.BehaviorRelay
import ir.tapsell.mediation.utils.common.UtilsKt

/**
 * A banner's pending show or impression step: completed with true once its event happened, which
 * runs the callbacks waiting on it (at once for callbacks that come later).
 */
internal typealias TapsellJob = BehaviorRelay<Boolean>

/**
 * The job stored under the key, created and stored on first use.
 */
internal fun MutableMap<String, TapsellJob>.fetchOrCreate(key: String): TapsellJob =
    UtilsKt.fetchOrCreate(this, key)
