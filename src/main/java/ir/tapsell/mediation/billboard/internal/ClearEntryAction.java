/*
 * Drops the timer task stored under one key when run, by cancelling it in the trigger scheduler's
 * timer scheduler without keeping its remaining time.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearEntryAction extends Lambda implements Function0 {
    public final TriggerScheduler $this_clearEntry;
    public final String $key;

    public ClearEntryAction(TriggerScheduler triggerScheduler, String str) {
        super(0);
        this.$this_clearEntry = triggerScheduler;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        TimerScheduler timerScheduler = this.$this_clearEntry.timerScheduler;
        String str = this.$key;
        // These getClass() calls act as null checks on the scheduler and the key.
        timerScheduler.getClass();
        str.getClass();
        // The cancelled task is ignored, so unlike the pause actions, nothing is written to
        // pausedTasks for this key.
        timerScheduler.cancel(str);
        return Unit.INSTANCE;
    }
}
