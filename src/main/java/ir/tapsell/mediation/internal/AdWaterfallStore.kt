package ir.tapsell.mediation.internal

import ir.tapsell.mediation.ad.waterfall.Waterfall
import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.core.internal.CoreLifecycle
import ir.tapsell.mediation.core.internal.PersistedMap
import ir.tapsell.mediation.core.internal.TapsellStorage
import ir.tapsell.mediation.core.internal.task.TaskScheduler

internal class AdWaterfallStore(
    @JvmField
    val lifecycle: CoreLifecycle,
    val requestCoordinator: AdConfigRepository,
    val scheduler: TaskScheduler,
    val initGate: LifecycleStates,
    val config: CoreConfig,
    storage: TapsellStorage,
) {
    /**
     * Persisted under "ad-waterfall"; an empty map is what lets ScheduleWaterfallTask schedule the
     * default fetch.
     */
    @JvmField
    val waterfalls: PersistedMap<Waterfall> =
        storage.createStoredMap(
            "ad-waterfall",
            Waterfall::class.java
        )
    /**
     * In-memory only, unlike waterfalls, so its contents are lost when the process ends.
     */
    @JvmField
    val pending: MutableMap<String, Any?> = mutableMapOf()

    /** The name the waterfall tasks read the config repository by. */
    @JvmField val repository: AdConfigRepository = requestCoordinator

    /** The core lifecycle, whose config fetch result the startup waits for. */
    val configWaiter: CoreLifecycle get() = lifecycle

}
