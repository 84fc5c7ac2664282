/*
 * Holds the task scheduler, core config, lifecycle and user-ID provider together so they can be
 * passed as one object; each field is set once in the constructor and never replaced.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.user.UserIdProvider;

public final class CoreDependencies {
    public final TaskScheduler taskScheduler;
    public final CoreConfig config;
    public final CoreLifecycle lifecycle;
    public final UserIdProvider userIdProvider;

    public CoreDependencies(TaskScheduler taskScheduler, CoreConfig config, CoreLifecycle lifecycle,
            UserIdProvider userIdProvider) {
        this.taskScheduler = taskScheduler;
        this.config = config;
        this.lifecycle = lifecycle;
        this.userIdProvider = userIdProvider;
    }
}
