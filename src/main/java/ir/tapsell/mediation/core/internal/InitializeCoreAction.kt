/*
 * Runs core start-up as a callable. It registers the log handler, schedules a delayed work-manager
 * init check on the CPU executor, fetches Google services info, records the installer package and
 * captures the user id. Then, through the config provider, it schedules or cancels periodic config
 * fetching based on the current config. It also hooks user-id availability and config updates, and
 * queues a one-time config fetch.
 */
package ir.tapsell.mediation.core.internal

import ir.tapsell.mediation.core.CoreInitializer
import ir.tapsell.mediation.core.getConfigUpdateEnabled
import ir.tapsell.mediation.core.getConfigUpdateInterval
import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.internal.ExecutorsKt.cpuExecutor

class InitializeCoreAction(private val initializer: CoreInitializer) : () -> Unit {
    override fun invoke() {
        initializer.logHandler.let { Tlog.addHandler(it) }

        initializer.workerManagerInitChecker.let { checker ->
            cpuExecutor(WorkManagerInitState.RETRY_DELAY) { WorkManagerInitAttempt(checker).invoke() }
        }

        initializer.googleServicesHelper.fetchInfo()

        // orEmpty turns a null installer package name into an empty string before it is
        // registered.
        PrivacySettingsProvider.registerInstallationSource(
            initializer.applicationInfoHelper.getInstallerPackageName().orEmpty()
        )

        initializer.userIdProvider.captureUserId()

        with(initializer.tapsellConfigProvider) {
            if (config.getConfigUpdateEnabled()) {
                taskScheduler.schedulePeriodicTask(
                    PeriodicConfigFetchOptions(config.getConfigUpdateInterval())
                )
            } else {
                taskScheduler.cancelTask("tapsell_config_fetch_task")
            }

            lifecycle.waitForUserIdAvailability(UserIdChangedScheduler(this))

            config.onConfigUpdate(ScheduleConfigCaptureTask(this))

            taskScheduler.scheduleTask(OneTimeConfigFetchOptions.INSTANCE)
        }
    }
}
