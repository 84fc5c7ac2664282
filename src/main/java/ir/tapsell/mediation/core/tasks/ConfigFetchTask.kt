/*
 * Runs as a background work task that downloads the SDK config, adds the known user ID to it,
 * stores it, and then reports completion to the lifecycle. The fields must be injected from the
 * core component before the lateinit fields are used. A failed fetch is turned into a retry.
 */
package ir.tapsell.mediation.core.tasks

import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.core.LogTag
import ir.tapsell.mediation.core.di.CoreComponent
import ir.tapsell.mediation.core.internal.ConfigRepository
import ir.tapsell.mediation.core.internal.CoreDependencies
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import ir.tapsell.mediation.di.javax.inject.Inject

class ConfigFetchTask(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineTapsellTask(
    "ConfigFetch", context, workerParameters
) {
    @Inject
    lateinit var configProvider: CoreDependencies

    @Inject
    lateinit var networkCourier: ConfigRepository

    override suspend fun perform(): TaskResult {
        // With no registered CoreComponent the task throws instead of returning a result, because
        // the fields could not be injected.
        val component = TapsellInternals.INSTANCE.getComponent(CoreComponent::class.java)
            ?: throw TapsellException("Error trying to retrieve Core instance in config fetch task")
        component.inject(this)

        // The fetch result decides the outcome: success gives TaskResult.Success and any failure
        // gives TaskResult.Retry.
        return networkCourier.fetchSdkConfig()
            .onSuccess {
                Tlog.debug(
                    LogTag.T_CONFIG, "New SDK config was retrieved successfully.", "Config" to it
                )
                // The fetched map is copied so the userId entry can be added without changing the
                // received result. When a user ID exists, its toString text is stored under the
                // key "userId".
                configProvider.config.updateConfig(it.toMutableMap().apply {
                    configProvider.userIdProvider.userId?.let { id -> put("userId", id.toString()) }
                })
                configProvider.lifecycle.configFetchResultCompleted()
            }.onFailure {
                Tlog.error(
                    LogTag.T_CONFIG, "Failure trying to get SDK config. Scheduling a retry.", it
                )
                // Completion is also signalled on failure, so anything waiting for the fetch
                // continues even when it fails.
                configProvider.lifecycle.configFetchResultCompleted()
            }.fold(
                onSuccess = { TaskResult.Success },
                onFailure = { TaskResult.Retry }
            )
    }

    companion object {
        private const val PERIODIC_TASK_ID = "tapsell_config_fetch_task"
        private const val ONE_SHOT_TASK_ID = "tapsell_one_time_config_fetch_task"
    }
}
