package ir.tapsell.mediation.core.internal.task;

import ir.tapsell.mediation.core.utils.common.Time;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;
import kotlin.reflect.KClass;

/**
 * Scheduling settings for a task; the defaults mean no explicit id, no attempt limit and the
 * scheduler's own backoff.
 */
public abstract class TaskOptions {

    /**
     * The network type the task should be executed on.
     */
    public abstract NetworkType networkType();

    /**
     * The task to perform.
     */
    public abstract KClass task();

    /**
     * An explicit string id for the task, null by default.
     */
    public String taskId() {
        return null;
    }

    /**
     * The maximum number of attempts to perform the request.
     * -1 indicates that no maximum count is set.
     */
    public int maxAttemptsCount() {
        return -1;
    }

    /**
     * Mode of backing off in case of failure.
     */
    public BackoffPolicy backoffPolicy() {
        // Null leaves the backoff policy unset.
        return null;
    }

    /**
     * Backoff delay used by this task.
     */
    public Time backoffDelay() {
        // Null leaves the backoff delay unset; it is read together with backoffPolicy.
        return null;
    }

}
