/*
 * When invoked, schedules a waterfall update task keyed by the zone id, unless the app status is
 * disabled. The zone id, the request id and the request params go into the task data as strings;
 * null params become "{}".
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.core.getAppStatus
import ir.tapsell.mediation.core.internal.task.TapsellTaskKt.taskDataOf

internal class ScheduleZoneRequestTask(
    private val store: AdWaterfallStore,
    private val zoneId: String,
    private val requestId: String,
    private val requestParams: Map<String, Any?>?,
) : () -> Unit {
    override fun invoke() {
        val appDisabled = store.config.getAppStatus().isDisabled()

        if (appDisabled)
            return

        store.scheduler.scheduleTask(
            WaterfallUpdateTaskOptions.INSTANCE,
            zoneId,
            taskDataOf(
                "zone_id" to zoneId,
                "request_id" to requestId,
                "request_params" to (requestParams ?: emptyMap()).toString(),
            )
        )
    }
}
