/*
 * Pauses the timer task under one key. It cancels the task in the timer scheduler and, if one was
 * scheduled, stores the task's job together with the time it still had left in pausedTasks. A
 * resume-style action can later reschedule the job from that stored time.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FreezeEntryAction extends Lambda implements Function0 {
    public final TriggerScheduler $this_freezeEntry;
    public final String $key;

    public FreezeEntryAction(TriggerScheduler triggerScheduler, String str) {
        super(0);
        this.$this_freezeEntry = triggerScheduler;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        TimerScheduler timerScheduler = this.$this_freezeEntry.timerScheduler;
        String str = this.$key;
        timerScheduler.getClass();
        str.getClass();
        ScheduledTask cancel = timerScheduler.cancel(str);
        // If nothing was scheduled under the key, pausedTasks is left as it was.
        if (cancel != null) {
            // The time left is trigger time plus delay minus now: a task started at 100 ms with a
            // 500 ms delay and frozen at 350 ms keeps 250 ms.
            timerScheduler.pausedTasks.put(str, new PausedTask(cancel.todo, cancel.triggerTime.plus(cancel.delay).minus(TimeKt.now())));
        }
        return Unit.INSTANCE;
    }
}
