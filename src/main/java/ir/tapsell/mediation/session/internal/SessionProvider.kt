/*
 * Holds the shared session state that SessionInitializerAction subscribes to. This covers a
 * storage-backed list of SessionActivity entries and three relays, plus the lifecycle notifier,
 * counter, scheduler and config the handlers use.
 */
package ir.tapsell.mediation.session.internal

import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.core.internal.TapsellStorage
import ir.tapsell.mediation.core.internal.task.TaskScheduler
import ir.tapsell.mediation.core.utils.common.rx.BehaviorRelay
import ir.tapsell.mediation.session.SessionActivity
import ir.tapsell.mediation.session.lifecycle.AppLifecycleNotifier

class SessionProvider(
    val lifecycleNotifier: AppLifecycleNotifier,
    @JvmField val sessionCounter: SessionCounter,
    @JvmField
    val taskScheduler: TaskScheduler,
    val coreConfig: CoreConfig,
    localStorage: TapsellStorage
) {

    /**
     * Backed by TapsellStorage under the key "user_session_flow", not held only in memory.
     */
    @JvmField val activities =
        localStorage.createStoredList("user_session_flow", SessionActivity::class.java)

    /**
     * Two separate subscribers filter this relay, one to schedule and one to cancel the end of a
     * session.
     */
    @JvmField
    val foregroundRelay = BehaviorRelay<Boolean>()
    @JvmField
    val backgroundRelay = BehaviorRelay<SessionStart>()
    @JvmField
    val appStateRelay = BehaviorRelay<SessionStop>()
}
