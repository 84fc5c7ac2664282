/*
 * Runs on the UI executor and executes whichever task ProgressScheduler holds for its ad id at
 * that moment.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ScheduledTaskRunner extends Lambda implements Action {
    public final ProgressScheduler scheduler;
    public final String adId;

    public ScheduledTaskRunner(final ProgressScheduler scheduler, final String adId) {
        super(0);
        this.scheduler = scheduler;
        this.adId      = adId;
    }

    @Override
    public final Object invoke() {
        // The task is looked up now instead of being captured earlier. As a result, a task
        // replaced by schedule runs the new runnable, and an id with no entry runs nothing.
        final ScheduledTask task = scheduler.tasks.get(adId);
        if (task != null) {
            final Runnable todo = task.todo;
            if (todo != null) {
                todo.run();
            }
        }
        return Unit.INSTANCE;
    }
}
