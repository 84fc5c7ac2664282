/*
 * Suspends the timer task under one key by cancelling it and saving its job with the time still
 * left in pausedTasks. A later resume-style action can reschedule the job for only that remainder.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SuspendEntryAction extends Lambda implements Function0 {
    public final TriggerScheduler $this_suspendEntry;
    public final String $key;

    public SuspendEntryAction(TriggerScheduler triggerScheduler, String str) {
        super(0);
        this.$this_suspendEntry = triggerScheduler;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        TimerScheduler timerScheduler = this.$this_suspendEntry.timerScheduler;
        String str = this.$key;
        timerScheduler.getClass();
        str.getClass();
        // The cancelled task is returned so its start time and delay can be used below.
        ScheduledTask cancel = timerScheduler.cancel(str);
        // When no task was scheduled, nothing is saved and the call has no effect.
        if (cancel != null) {
            // Time left is start plus delay minus now: a task started at 1000 ms with a 3000 ms
            // delay and suspended at 2500 ms saves 1500 ms.
            timerScheduler.pausedTasks.put(str, new PausedTask(cancel.todo, cancel.triggerTime.plus(cancel.delay).minus(TimeKt.now())));
        }
        return Unit.INSTANCE;
    }
}
