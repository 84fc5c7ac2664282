package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import ir.tapsell.mediation.billboard.internal.Action;

/**
 * Posts the cancel to the UI executor, so the task map is changed on that thread.
 */
public final class PostCancelTaskAction extends Lambda implements Action {
    public final TimerScheduler scheduler;
    public final String key;
    // The task waiting under the key when this was made; a pause or a resume replaces it.
    public final ScheduledTask task;

    @Override
    public Object invoke() {
        // A timer posted before its task was paused (and resumed) is stale: the resumed task has a
        // timer of its own, so this one must not run it early.
        if (this.scheduler.scheduledTasks.get(this.key) != this.task) return Unit.INSTANCE;
        ExecutorsKt.uiExecutor(new CancelTaskAction(this.scheduler, this.key));
        return Unit.INSTANCE;
    }

    public PostCancelTaskAction(TimerScheduler timerScheduler, String s) {
        super(0);
        this.scheduler = timerScheduler;
        this.key = s;
        this.task = timerScheduler.scheduledTasks.get(s);
    }
}
