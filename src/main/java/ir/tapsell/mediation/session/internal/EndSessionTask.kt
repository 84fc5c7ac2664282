package ir.tapsell.mediation.session.internal

import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import ir.tapsell.mediation.core.internal.task.OneTimeTaskOptions
import ir.tapsell.mediation.session.tasks.SessionEndDetectorTask
import kotlin.reflect.KClass

/**
 * Options of the one-time session-end check that a pause schedules after endSessionTriggerTime:
 * runs SessionEndDetectorTask under a fixed id, which a resume cancels by.
 */
object EndSessionTask : OneTimeTaskOptions() {
    /**
     * Const so callers can cancel by this id without the object; changing it leaves checks already
     * scheduled under the old id uncancelled.
     */
    const val taskId = "tapsell_session_end_detector_task"

    override fun taskId(): String = taskId

    override fun task(): KClass<*> = SessionEndDetectorTask::class

    // The check only reads local state, so it needs no connection.
    override fun networkType(): NetworkType = NetworkType.NOT_REQUIRED

    // A later pause replaces the pending check, so the delay counts from the latest pause.
    override fun existingWorkPolicy(): ExistingWorkPolicy = ExistingWorkPolicy.REPLACE
}
