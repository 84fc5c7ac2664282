/*
 * Schedules one config fetch, only when the user id provider reports that the id has changed.
 */
package ir.tapsell.mediation.core.internal

class UserIdChangedScheduler(
    private val owner: CoreDependencies
) : () -> Unit {
    override fun invoke() {
        if (owner.userIdProvider.isUserIdChanged) {
            owner.taskScheduler.scheduleTask(OneTimeConfigFetchOptions.INSTANCE)
        }
    }
}
