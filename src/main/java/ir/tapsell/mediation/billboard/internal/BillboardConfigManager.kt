/*
 * Fetches the billboard config from the network client, stores it and tells the task framework
 * whether the run succeeded or should be retried. The constructor properties are public so that
 * ConfigCaptureToggle and UserIdChangeAction can reach the scheduler, the config store and the
 * user-id provider through this manager.
 */
package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.billboard.LogTag
import ir.tapsell.mediation.core.internal.CoreLifecycle
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import ir.tapsell.mediation.core.internal.task.TaskScheduler
import ir.tapsell.mediation.core.user.UserIdProvider

internal class BillboardConfigManager(
    val taskScheduler: TaskScheduler,
    val configSource: BillboardNetworkClient,
    val configStore: BillboardConfig,
    val lifecycle: CoreLifecycle,
    val userIdProvider: UserIdProvider
) {
    suspend fun fetchConfig(): CoroutineTapsellTask.TaskResult {
        val config = configSource.fetchConfig().getOrElse { e ->
            Tlog.error(
                LogTag.t_BILLBOARD,
                "Failure trying to get Billboard config. Scheduling a retry.", e
            )
            // Returning here skips updateConfig, so a failed fetch leaves the previously stored
            // config as it was.
            return CoroutineTapsellTask.TaskResult.Retry
        }
        Tlog.debug(
            LogTag.t_BILLBOARD,
            "New Billboard config was retrieved successfully.",
            "Config" to config
        )
        // The store is updated only after a successful fetch, and the Success result is returned
        // only after the update.
        configStore.updateConfig(config)

        return CoroutineTapsellTask.TaskResult.Success
    }
}
