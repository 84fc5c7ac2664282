/*
 * Cancels the timer task kept under one key in the trigger scheduler's timer scheduler when run,
 * and keeps no record of its remaining time.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DiscardEntryAction extends Lambda implements Function0 {
    public final TriggerScheduler $this_discardEntry;
    public final String $key;

    public DiscardEntryAction(TriggerScheduler triggerScheduler, String str) {
        super(0);
        this.$this_discardEntry = triggerScheduler;
        this.$key = str;
    }

    @Override
    public final Object invoke() {
        TimerScheduler timerScheduler = this.$this_discardEntry.timerScheduler;
        String str = this.$key;
        // getClass() on the scheduler and key fails fast with NullPointerException if either is
        // null.
        timerScheduler.getClass();
        str.getClass();
        // The cancel result is discarded, so no paused entry is created and a later resume has
        // nothing from this call to restart.
        timerScheduler.cancel(str);
        return Unit.INSTANCE;
    }
}
