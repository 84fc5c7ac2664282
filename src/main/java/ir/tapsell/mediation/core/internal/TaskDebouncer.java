/*
 * Holds a delay, a pending value and a pending action, and drives a loop on a CPU executor.
 * debounce runs pendingAction and schedules another debounce after the delay for as long as
 * pendingValue equals the given value.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.utils.common.Time;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class TaskDebouncer {

    public final Time delay;
    public final TapsellExecutor executor;

    public String pendingValue;
    public Function0 pendingAction = null;

    public TaskDebouncer(Time delay) {
        ExecutorService service = ExecutorsKt.cpuExecutor();

        this.delay = delay;
        // The cast needs cpuExecutor to return a TapsellExecutor; otherwise construction throws
        // ClassCastException.
        this.executor = (TapsellExecutor) service;
    }

    public static final void debounce(TaskDebouncer debouncer, String value) {
        // Intrinsics.areEqual counts two nulls as equal, so a null value matches a null
        // pendingValue; any mismatch ends the loop without running the action.
        if (Intrinsics.areEqual(debouncer.pendingValue, value)) {

            Function0 action = debouncer.pendingAction;
            if (action != null) action.invoke();

            debouncer.executor.schedule(
                    debouncer.delay, new DebounceTickAction(debouncer, value)
            );
        }
    }
}
