/*
 * Keeps the ad network configs enabled for the current app run. The enabled list lives in memory,
 * and a persisted list sits beside it in storage. Both applyStoredEnabled and enableNetworks go
 * through setEnabledNetworks. That method swaps the list and pushes the network names into the
 * adapter registry. Only then does it complete the init gate's lifecycle, so anything waiting on
 * that gate starts after the registry is up to date.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.core.internal.CoreLifecycle
import ir.tapsell.mediation.core.internal.PersistedList
import ir.tapsell.mediation.core.internal.TapsellStorage
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.internal.task.TaskScheduler

class AdNetworkConfigProvider(
    val lifecycle: CoreLifecycle,
    val initGate: LifecycleStates,
    val scheduler: TaskScheduler,
    val enabledRegistry: AdapterRegistry,
    val config: CoreConfig,
    storage: TapsellStorage,
) {
    /**
     * Stored under the "ad-waterfall"-style key "enabled_ad_networks" so it survives restarts.
     */
    val storedEnabled: PersistedList<AdNetworkConfig> =
        storage.createStoredList(
            "enabled_ad_networks",
            AdNetworkConfig::class.java
        )
    /**
     * Empty until the first setEnabledNetworks call.
     */
    @JvmField var enabledNetworks: List<AdNetworkConfig> = emptyList()

    fun setEnabledNetworks(adNetworkConfigs: PersistedList<AdNetworkConfig>) {
        enabledNetworks = adNetworkConfigs
        val networkNames = adNetworkConfigs.map { it.name }

        Tlog.debug(
            LogTag.T_MEDIATOR,
            "Enabled adNetworks for the current application run.",
            "adNetworks" to networkNames,
        )

        // For enabled names [a, b, c] and a default set {c, a}, the set {a, c} is added to
        // pendingAdapters.
        enabledRegistry.apply {
            this.enabledAdNetworks = networkNames
            // Keep only the enabled networks that are also in the default set, in the enabled order
            pendingAdapters += networkNames.filterTo(LinkedHashSet()) { it in defaultState.value }
            // Runs only after both enabledAdNetworks and pendingAdapters are set, so the registry
            // sees the new state as a whole.
            refresh()
        }

        // Completed on every call, after the registry refresh.
        initGate.lifecycle.complete()
    }

    /** The core lifecycle, whose config fetch result the startup waits for. */
    val configWaiter: CoreLifecycle get() = lifecycle

    /**
     * Returns an empty list if no set has been applied yet.
     */
    fun getEnabledNetworks(): List<AdNetworkConfig> = enabledNetworks

    /** Enables the stored set at startup and the fetched set later. */
    fun applyStoredEnabled(adNetworkConfigs: PersistedList<AdNetworkConfig>) = setEnabledNetworks(adNetworkConfigs)

    fun enableNetworks(adNetworkConfigs: PersistedList<AdNetworkConfig>) = setEnabledNetworks(adNetworkConfigs)
}
