/*
 * Each time it is invoked, schedules a one-time billboard config fetch, but only when the user-id
 * provider reports that the user id has changed.
 */
package ir.tapsell.mediation.billboard.internal

internal class UserIdChangeAction(private val manager: BillboardConfigManager) : () -> Unit {

    override fun invoke() {
        if (manager.userIdProvider.isUserIdChanged) {
            manager.taskScheduler.scheduleTask(BillboardConfigOneTimeTask.INSTANCE)
        }
    }

}
