/*
 * Fetches the ad-network configuration in a background coroutine task and records it in the config
 * provider. perform resolves the mediator component, injects both lateinit fields, then fetches; a
 * failed fetch ends in success when networks are already enabled, otherwise in retry.
 */
package ir.tapsell.mediation.tasks

import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import ir.tapsell.mediation.di.MediatorComponent
import ir.tapsell.mediation.internal.AdConfigRepository
import ir.tapsell.mediation.internal.AdNetworkConfigProvider

/**
 * Fetches the ad-network configuration and stores it in the [AdNetworkConfigProvider].
 * On failure the task is retried unless some networks are already enabled.
 */
internal class AdNetworksConfigRequestTask(context: Context, subTaskParams: WorkerParameters) :
    CoroutineTapsellTask("AdNetworksConfigRequest", context, subTaskParams) {

    /**
     * Filled by mediatorComponent.inject(this) in perform, so it must not be read before that
     * call.
     */
    lateinit var networkCourier: AdConfigRepository
    lateinit var adNetworkConfigProvider: AdNetworkConfigProvider

    override suspend fun perform(): TaskResult {
        val mediatorComponent: MediatorComponent = TapsellInternals.INSTANCE.getComponent(MediatorComponent::class.java)
            ?: throw TapsellException("Error trying to retrieve Mediator instance in adNetworks config request task")

        mediatorComponent.inject(this)
        // The returns inside getOrElse leave perform itself, so the store below is skipped on
        // failure.
        val adNetworksConfig = networkCourier.fetchAdNetworks().getOrElse { t ->
            Tlog.error(LogTag.T_MEDIATOR, "Error trying to fetch adNetworks config", t)
            if (adNetworkConfigProvider.getEnabledNetworks().isNotEmpty()) {
                return TaskResult.Success
            }
            return TaskResult.Retry
        }
        // Contents are replaced, not merged, so networks missing from the new fetch are dropped.
        adNetworkConfigProvider.storedEnabled.run {
            clear()
            addAll(adNetworksConfig)
        }
        // Stored networks become enabled only when none are enabled yet; an existing enabled set
        // is kept.
        if (adNetworkConfigProvider.getEnabledNetworks().isEmpty()) {
            adNetworkConfigProvider.enableNetworks(adNetworkConfigProvider.storedEnabled)
        }
        return TaskResult.Success
    }

    companion object {
        const val STATE_INITIAL = 0
    }
}
