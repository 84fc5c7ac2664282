/*
 * Runs TaskDebouncer.debounce for the captured debouncer and value when invoked and returns Unit,
 * doing the same call as DebounceTickAction.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DebounceTriggerAction extends Lambda implements Function0 {

    public final TaskDebouncer debouncer;
    public final String value;

    public DebounceTriggerAction(
            TaskDebouncer debouncer, String value
    ) {
        super(0);
        this.debouncer = debouncer;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        TaskDebouncer.debounce(this.debouncer, this.value);
        return Unit.INSTANCE;
    }
}
