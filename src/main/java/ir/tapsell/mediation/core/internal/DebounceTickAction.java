package ir.tapsell.mediation.core.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Runs when a scheduled delay ends, calling debounce again with the same value.
 */
public final class DebounceTickAction extends k91 implements ru0 {

    public final TaskDebouncer debouncer;
    public final String value;

    public DebounceTickAction(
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
