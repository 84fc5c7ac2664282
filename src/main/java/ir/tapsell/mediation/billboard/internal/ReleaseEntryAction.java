/*
 * Cancels the timer task held under one key when run, and discards it rather than saving its
 * leftover time.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReleaseEntryAction extends Lambda implements Function0 {
    public final TriggerScheduler $this_releaseEntry;
    public final String $key;

    public ReleaseEntryAction(TriggerScheduler triggerScheduler, String str) {
        super(0);
        this.$this_releaseEntry = triggerScheduler;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        TimerScheduler timerScheduler = this.$this_releaseEntry.timerScheduler;
        String str = this.$key;
        // Fail-fast null checks on the scheduler and key.
        timerScheduler.getClass();
        str.getClass();
        // Nothing is written to pausedTasks, so a restart or resume for this key finds no entry
        // from this call.
        timerScheduler.cancel(str);
        return Unit.INSTANCE;
    }
}
