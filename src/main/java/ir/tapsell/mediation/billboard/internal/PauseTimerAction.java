/*
 * Cancels the running timer task for a key and saves its job and leftover time in pausedTasks. A
 * later resume can then continue from where it stopped instead of starting the full delay again.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PauseTimerAction extends Lambda implements Function0 {
    public final TriggerScheduler $this_pauseTimer;
    public final String $key;

    public PauseTimerAction(TriggerScheduler triggerScheduler, String str) {
        super(0);
        this.$this_pauseTimer = triggerScheduler;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        TimerScheduler timerScheduler = this.$this_pauseTimer.timerScheduler;
        String str = this.$key;
        timerScheduler.getClass();
        str.getClass();
        // cancel returns the removed task, which is the source of the job and timing used below.
        ScheduledTask cancel = timerScheduler.cancel(str);
        if (cancel != null) {
            // Leftover time is trigger time plus delay minus now. For example, started at 0 with a
            // 1000 ms delay and paused at 400 ms, it leaves 600 ms.
            timerScheduler.pausedTasks.put(str, new PausedTask(cancel.todo, cancel.triggerTime.plus(cancel.delay).minus(TimeKt.now())));
        }
        return Unit.INSTANCE;
    }
}
