package ir.tapsell.mediation.core.user

import ir.tapsell.mediation.core.getUserIdUpdateEnabled
import ir.tapsell.mediation.core.getUserIdUpdateInterval
import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.core.internal.CoreLifecycle
import ir.tapsell.mediation.core.internal.PeriodicUserIdTaskOptions
import ir.tapsell.mediation.core.internal.UserIdFetchTaskOptions
import ir.tapsell.mediation.core.internal.UserIdStorage
import ir.tapsell.mediation.core.internal.task.TaskScheduler
import ir.tapsell.mediation.di.javax.inject.Inject

/**
 * Keeps track of the user-id and of the tasks that fetch it.
 */
class UserIdProvider @Inject constructor(
    private val lifecycle: CoreLifecycle,
    private val userIdHolder: UserIdStorage,
    private val taskScheduler: TaskScheduler,
    private val config: CoreConfig
) {

    /**
     * Uses the stored user-id if there is one, otherwise schedules fetching it,
     * and keeps the periodic fetch task in line with the config.
     */
    internal fun captureUserId() {
        // A stored id is pushed through updateUserId again so lifecycle.userIdAvailable() fires on
        // every capture, not only after a fetch.
        userId?.let {
            updateUserId(it)
        } ?: run {
            // With no stored id, the default fetch task is scheduled instead.
            taskScheduler.scheduleTask(UserIdFetchTaskOptions.INSTANCE)
        }
        scheduleUserIdFetchPeriodicTaskIfEnabled()
        // Re-applied on each config update, so turning the flag off cancels the periodic task and
        // changing the interval reschedules it.
        config.onConfigUpdate { scheduleUserIdFetchPeriodicTaskIfEnabled() }
    }

    private fun scheduleUserIdFetchPeriodicTaskIfEnabled() {
        if (config.getUserIdUpdateEnabled())
            taskScheduler.schedulePeriodicTask(PeriodicUserIdTaskOptions(config.getUserIdUpdateInterval()))
        else
            taskScheduler.cancelTask("tapsell_user_id_fetch_task")
    }

    /**
     * Gives the user-id
     *
     * @return user-id if it's already set, otherwise null
     */
    internal val userId: String?
        get() = userIdHolder.userId.takeIf { it.isNotEmpty() }

    /**
     * Determines whether the user-id has changed since the last time or not
     */
    val isUserIdChanged: Boolean
        get() {
            // Both sides map an empty string to null, so an empty stored id and a missing config
            // value count as equal.
            return userId != config.getString("userId", "").takeIf { it.isNotEmpty() }
        }

    /**
     * after a new user-id is fetched, it should be called to keep the internal storage up-to-date.
     *
     * @param value new assigned user-id
     */
    internal fun updateUserId(value: String) {
        // Storage is written before the lifecycle is notified, so listeners reading userId see the
        // new value.
        userIdHolder.userId = value
        lifecycle.userIdAvailable()
    }
}
