/*
 * Revives a paused timer task for one key. It takes the saved job and its leftover time out of
 * pausedTasks, stores a new scheduled task starting now with that delay, and sets the timer to
 * fire after it.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReviveTimerAction extends Lambda implements Function0 {
    public final TriggerScheduler $this_reviveTimer;
    public final String $key;

    public ReviveTimerAction(TriggerScheduler triggerScheduler, String str) {
        super(0);
        this.$this_reviveTimer = triggerScheduler;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        TimerScheduler timerScheduler = this.$this_reviveTimer.timerScheduler;
        String str = this.$key;
        timerScheduler.getClass();
        str.getClass();
        PausedTask remove = timerScheduler.pausedTasks.remove(str);
        // A key with no paused entry leaves both maps and the timer untouched.
        if (remove != null) {
            remove.remainedTime.getClass();
            java.lang.Runnable runnable = remove.todo;
            // A task still scheduled under the key is dropped first, so it is replaced rather than
            // duplicated.
            timerScheduler.cancel(str);
            // A paused entry with 600 ms left becomes a task starting now with a 600 ms delay, and
            // a pause 200 ms later would keep 400 ms.
            timerScheduler.scheduledTasks.put(str, new ScheduledTask(runnable, TimeKt.now(), remove.remainedTime));
            timerScheduler.timer.schedule(remove.remainedTime, new PostCancelTaskAction(timerScheduler, str));
        }
        return Unit.INSTANCE;
    }
}
