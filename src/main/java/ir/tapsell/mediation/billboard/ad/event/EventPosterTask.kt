/*
 * Runs as a background work task that injects the billboard event sender and posts the stored
 * events once per run, asking for a retry when posting fails.
 */
package ir.tapsell.mediation.billboard.ad.event

import android.content.Context
import androidx.work.WorkerParameters
import ir.tapsell.mediation.billboard.di.BillboardComponent
import ir.tapsell.mediation.billboard.internal.EventSender
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask
import javax.inject.Inject

internal class EventPosterTask(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineTapsellTask("BillboardEventPoster", context, parameters) {

    @Inject
    internal lateinit var postEventsUseCase: EventSender

    override suspend fun perform(): TaskResult {
        // Throws if no billboard component is registered. The inject call must come first, because
        // postEventsUseCase is lateinit and reading it earlier throws.
        val component = TapsellInternals.INSTANCE.getComponent(BillboardComponent::class.java) ?: throw TapsellException("Error trying to retrieve billboard instance in event poster task")
        component.inject(this)
        return if (postEventsUseCase.postEvents().isFailure) TaskResult.Retry else TaskResult.Success
    }

    companion object {
        const val IDLE_STATE = 0
    }
}
