/*
 * Bridges config update signals through a BehaviorRelay: updateConfig pushes true into it, and
 * onConfigUpdate attaches the consumer via justDo.
 */
package ir.tapsell.mediation.core.internal

import ir.tapsell.mediation.core.utils.common.rx.BehaviorRelay
import ir.tapsell.mediation.core.utils.common.rx.justDo

internal class BehaviorUpdatableConfig : UpdatableConfig {

    private val relay = BehaviorRelay<Boolean>()

    override fun onConfigUpdate(consumer: () -> Unit) {
        relay.justDo { consumer() }
    }

    override fun updateConfig() {
        relay.accept(true)
    }

}
