// Keyed one-shot timers on the main thread: a task is kept under its key until it runs or is
// cancelled, and can be paused (kept with the time it had left) and resumed.
package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.core.internal.MainThreadExecutor
import ir.tapsell.mediation.core.internal.TapsellExecutor
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt
import ir.tapsell.mediation.di.javax.inject.Inject

internal class TimerScheduler @Inject constructor() {
    /**
     * Timers run on the main thread, and the LinkedHashMaps below are unsynchronized, so use them
     * from that thread.
     */
    @JvmField
    val timer: TapsellExecutor = MainThreadExecutor()

    /** Tasks waiting for their time, by key. */
    @JvmField
    val scheduledTasks: MutableMap<String, ScheduledTask> = LinkedHashMap()

    /** The same map under the name the cancel action reads it by. */
    @JvmField
    val tasks: MutableMap<String, ScheduledTask> = scheduledTasks

    /** Paused tasks with the time they had left, by key. */
    @JvmField
    val pausedTasks: MutableMap<String, PausedTask> = LinkedHashMap()

    /** Runs action once delay has passed, unless the key is cancelled or paused before. */
    fun schedule(key: String, delay: Time, action: Runnable) {
        // A second schedule under the same key replaces the waiting task, but the earlier timer
        // keeps running. The start time lets a pause work out what is left: a 5 s delay paused
        // after 2 s keeps 3 s.
        scheduledTasks[key] = ScheduledTask(action, TimeKt.now(), delay)
        val post = PostCancelTaskAction(this, key)
        // The timer runs the cancel action for this key, not action directly.
        timer.schedule(delay) { post.invoke() }
    }

    /** Drops the waiting task of key and returns it, or null when none waits. */
    fun cancel(key: String): ScheduledTask? = scheduledTasks.remove(key)
}
