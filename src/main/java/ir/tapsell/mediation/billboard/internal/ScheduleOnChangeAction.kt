/*
 * Each time it is invoked, schedules the shared CallbackReportFlushTask instance on the queue's
 * scheduler, ignoring the Boolean it receives.
 */
package ir.tapsell.mediation.billboard.internal

internal class ScheduleOnChangeAction(private val queue: CallbackReportQueue) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
            queue.taskScheduler.scheduleTask(
                CallbackReportFlushTask.INSTANCE
            )
    }

}
