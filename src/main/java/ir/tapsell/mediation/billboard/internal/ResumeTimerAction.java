/*
 * Resumes a paused timer task for one key. It removes the saved entry, stores a fresh scheduled
 * task that starts now with the leftover time as its delay, and schedules the timer for that
 * delay.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResumeTimerAction extends Lambda implements Function0 {
    public final TriggerScheduler $this_resumeTimer;
    public final String $key;

    public ResumeTimerAction(TriggerScheduler triggerScheduler, String str) {
        super(0);
        this.$this_resumeTimer = triggerScheduler;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        TimerScheduler timerScheduler = this.$this_resumeTimer.timerScheduler;
        String str = this.$key;
        timerScheduler.getClass();
        str.getClass();
        // Removing the entry rather than reading it means a second resume finds nothing and
        // returns without change.
        PausedTask remove = timerScheduler.pausedTasks.remove(str);
        if (remove != null) {
            remove.remainedTime.getClass();
            java.lang.Runnable runnable = remove.todo;
            // Cancels any task still scheduled under the key before storing the new one.
            timerScheduler.cancel(str);
            // Recording now as the start keeps later pauses correct, since they compute what is
            // left from start plus delay.
            timerScheduler.scheduledTasks.put(str, new ScheduledTask(runnable, TimeKt.now(), remove.remainedTime));
            timerScheduler.timer.schedule(remove.remainedTime, new PostCancelTaskAction(timerScheduler, str));
        }
        return Unit.INSTANCE;
    }
}
