/*
 * Cancels the timer task registered under one key when run, leaving nothing in pausedTasks to
 * resume from.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ForgetEntryAction extends Lambda implements Function0 {
    public final TriggerScheduler $this_forgetEntry;
    public final String $key;

    public ForgetEntryAction(TriggerScheduler triggerScheduler, String str) {
        super(0);
        this.$this_forgetEntry = triggerScheduler;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        TimerScheduler timerScheduler = this.$this_forgetEntry.timerScheduler;
        String str = this.$key;
        // Null checks on the scheduler and key before the cancel.
        timerScheduler.getClass();
        str.getClass();
        // The returned task is not kept, which is the difference from the pause-style actions that
        // store the leftover time.
        timerScheduler.cancel(str);
        return Unit.INSTANCE;
    }
}
