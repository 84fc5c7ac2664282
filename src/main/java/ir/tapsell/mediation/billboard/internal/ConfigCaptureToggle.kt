/*
 * Reads configUpdateEnabled from the billboard config each time it is invoked. When the flag is
 * on, it schedules a periodic config fetch at configUpdateInterval, which defaults to one day;
 * when it is off, it cancels the task named billboard_config_fetch_task.
 */
package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.core.utils.common.TimeKt.days

internal class ConfigCaptureToggle(private val manager: BillboardConfigManager) : () -> Unit{
    override fun invoke() {
        // The flag defaults to false, so unless the config enables it, invoking this cancels the
        // fetch task.
        val configUpdateEnabled: Boolean = manager.configStore.getBoolean(
            "configUpdateEnabled",
            false
        )
        val taskScheduler = manager.taskScheduler
        if (configUpdateEnabled) {
            val updateInterval = manager.configStore.getTime(
                "configUpdateInterval",
                days(1)
            )
            taskScheduler.schedulePeriodicTask(
                BillboardConfigPeriodicTask(updateInterval)
            )
        } else {
            taskScheduler.cancelTask("billboard_config_fetch_task")
        }
    }
}
