// CallbackDispatcher's calls in the forms it writes them: a custom callback's trigger scheduled by
// unique tag on the ad's element lifecycle.
package ir.tapsell.mediation.billboard.ad.callback

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.internal.ElementLifecycle
import ir.tapsell.mediation.billboard.internal.TriggerScope

/**
 * Forwards unchanged; the call resolves to the member, which Kotlin prefers over an extension of
 * the same signature.
 */
internal fun TriggerScheduler.schedule(time: TriggerTime, uniqueTag: String, lifecycle: TriggerScope, action: Runnable) =
    schedule(time, uniqueTag, lifecycle, action)

internal val ElementLifecycle.TRIGGER: TriggerScope get() = this
