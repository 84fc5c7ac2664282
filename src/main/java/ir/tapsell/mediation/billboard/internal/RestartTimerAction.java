/*
 * Restarts a paused timer task for one key. It takes the entry out of pausedTasks, records a new
 * scheduled task that starts now with the saved leftover time as its delay, and asks the timer to
 * fire after that time.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RestartTimerAction extends Lambda implements Function0 {
    public final TriggerScheduler $this_restartTimer;
    public final String $key;

    public RestartTimerAction(TriggerScheduler triggerScheduler, String str) {
        super(0);
        this.$this_restartTimer = triggerScheduler;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        TimerScheduler timerScheduler = this.$this_restartTimer.timerScheduler;
        String str = this.$key;
        timerScheduler.getClass();
        str.getClass();
        PausedTask remove = timerScheduler.pausedTasks.remove(str);
        // Without a paused entry the call does nothing, so restarting twice or restarting a key
        // that was never paused has no effect.
        if (remove != null) {
            remove.remainedTime.getClass();
            java.lang.Runnable runnable = remove.todo;
            // A task already scheduled under the key is cancelled first, so the new one replaces
            // it.
            timerScheduler.cancel(str);
            // The start time is reset to now with the leftover time as delay, so a task paused
            // with 250 ms left fires about 250 ms after this call, and a later pause measures from
            // here.
            timerScheduler.scheduledTasks.put(str, new ScheduledTask(runnable, TimeKt.now(), remove.remainedTime));
            timerScheduler.timer.schedule(remove.remainedTime, new PostCancelTaskAction(timerScheduler, str));
        }
        return Unit.INSTANCE;
    }
}
