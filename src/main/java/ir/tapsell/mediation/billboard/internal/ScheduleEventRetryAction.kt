/*
 * Acts as a (Unit) -> Unit callback that reads eventRequestRetryCount from the event queue,
 * defaulting to 2, and schedules an EventRetryTask with that value.
 */
package ir.tapsell.mediation.billboard.internal

internal class ScheduleEventRetryAction(val state: AdEventsState) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val retryTime =
            state.eventQueue.getInteger(
                "eventRequestRetryCount",
                2,
            )
        state.taskScheduler.scheduleTask(EventRetryTask(retryTime))
    }
}
