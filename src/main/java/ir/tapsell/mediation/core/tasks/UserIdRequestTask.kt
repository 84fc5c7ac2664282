/*
 * Background work task that requests a user ID from the server and passes it to the core
 * component's user ID provider. A failed request gives TaskResult.Retry with no logging, and the
 * provider is left unchanged.
 */
package ir.tapsell.mediation.core.tasks

import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.core.di.CoreComponent
import ir.tapsell.mediation.core.internal.ConfigRepository
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import ir.tapsell.mediation.di.javax.inject.Inject

class UserIdRequestTask(
    context: Context,
    workerParameters: WorkerParameters
) : CoroutineTapsellTask(
    "UserIdRequest", context, workerParameters
) {

    @Inject
    lateinit var networkCourier: ConfigRepository

    override suspend fun perform(): TaskResult {
        // Throws if no CoreComponent is registered, because networkCourier could not be injected
        // otherwise.
        val component = TapsellInternals.INSTANCE.getComponent(CoreComponent::class.java)
            ?: throw TapsellException("Error trying to retrieve Core instance in user id request task")
        component.inject(this)
        return networkCourier.fetchUserId()
            .onSuccess {
                // Only a successful fetch reaches the provider, which comes from the same
                // component used for injection.
                component.userIdProvider().updateUserId(it)
            }.fold(
                onSuccess = { TaskResult.Success },
                onFailure = { TaskResult.Retry }
            )
    }

    companion object {
        const val TASK_ID = "tapsell_user_id_fetch_task"
    }
}
