/*
 * Deferred callback that re-enters TaskDebouncer.debounce with a captured value. debounce
 * schedules it after its delay, so each run can schedule the next one.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DebounceTickAction extends Lambda implements Function0 {

    public final TaskDebouncer debouncer;
    public final String value;

    public DebounceTickAction(
            TaskDebouncer debouncer, String value
    ) {
        super(0);
        this.debouncer = debouncer;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Re-checks the value against pendingValue inside debounce, so the loop stops once the
        // pending value changes.
        TaskDebouncer.debounce(this.debouncer, this.value);
        return Unit.INSTANCE;
    }
}
