// The contract every background task meets, and the Kotlin form of the attempt-limit reader that
// TapsellTaskKt holds for Java.
@file:JvmName("TapsellTaskData")

package ir.tapsell.mediation.core.internal.task

import androidx.work.Data
import androidx.work.WorkerParameters

/**
 * Each task carries its own name and the WorkManager parameters it was started with.
 */
interface TapsellTask {
    val taskName: String
    val workerParams: WorkerParameters
}

/**
 * The task's attempt limit from its input data; -1 when no maximum is set.
 */
val Data.maxAttempts: Int
    get() = TapsellTaskKt.getMaxAttempts(this)
