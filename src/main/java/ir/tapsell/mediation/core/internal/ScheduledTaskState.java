/*
 * Mutable state for a delayed task: the delay, a replaceable callback and a key.
 * KeyCheckedCallback compares the key before running the callback, and the CPU executor is kept as
 * a TapsellExecutor.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.utils.common.Time;

import kotlin.jvm.functions.Function0;

public final class ScheduledTaskState {
    public final Time time;
    public Function0 callback;
    public final TapsellExecutor executor;
    public String key;

    public ScheduledTaskState(Time time) {
        // Construction throws ClassCastException if the CPU executor is not a TapsellExecutor.
        TapsellExecutor tapsellScheduledExecutorService = (TapsellExecutor) ExecutorsKt.cpuExecutor();

        this.time = time;
        this.callback = null;
        this.executor = tapsellScheduledExecutorService;
        this.key = "";
    }
}
