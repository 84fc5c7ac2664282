/*
 * Removes the task stored under the key in the scheduler's tasks map and, if there was one and its
 * runnable is non-null, runs that runnable.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ir.tapsell.mediation.billboard.internal.Action;

public final class CancelTaskAction extends Lambda implements Action {
    public final TimerScheduler scheduler;
    public final String key;

    @Override
    public Object invoke() {
        // Because the entry is removed before it runs, a second invocation with the same key finds
        // nothing and does nothing.
        ScheduledTask task = this.scheduler.tasks.remove(this.key);
        if(task != null) {
            Runnable todo = task.todo;
            if(todo != null) {
                todo.run();
            }
        }

        return Unit.INSTANCE;
    }

    public CancelTaskAction(TimerScheduler timerScheduler, String s) {
        super(0);
        this.scheduler = timerScheduler;
        this.key = s;
    }
}
