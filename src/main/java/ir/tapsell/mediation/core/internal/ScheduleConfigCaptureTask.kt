/*
 * Schedules the periodic config fetch at the configured interval when updates are enabled;
 * otherwise cancels tapsell_config_fetch_task.
 */
package ir.tapsell.mediation.core.internal

import ir.tapsell.mediation.core.getConfigUpdateEnabled
import ir.tapsell.mediation.core.getConfigUpdateInterval

class ScheduleConfigCaptureTask(
    private val receiver: CoreDependencies
) : () -> Unit {
    override fun invoke() {
        // The flag is read on each invocation, so running this again applies a changed setting.
        if (receiver.config.getConfigUpdateEnabled()) {
            receiver.taskScheduler.schedulePeriodicTask(
                PeriodicConfigFetchOptions(
                    receiver.config.getConfigUpdateInterval()
                )
            )
        } else {
            receiver.taskScheduler.cancelTask("tapsell_config_fetch_task")
        }
    }
}
