package ir.tapsell.mediation.core.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Calls debounce with the value it was given when created.
 */
public final class DebounceTriggerAction extends k91 implements ru0 {

    public final TaskDebouncer debouncer;
    public final String value;

    public DebounceTriggerAction(
            TaskDebouncer debouncer, String value
    ) {
        this.debouncer = debouncer;
        this.value = value;
        super(0);
    }

    @Override
    public final Object invoke() {
        TaskDebouncer.debounce(this.debouncer, this.value);
        return bu2.a;
    }
}
