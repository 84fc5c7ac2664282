/*
 * Coroutine continuation that stores the resume value and re-enters ConfigFetchTask.perform with
 * itself, so perform can continue where it suspended.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.tasks.ConfigFetchTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending perform call of {@link ConfigFetchTask}.
 */
public final class ConfigFetchContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final ConfigFetchTask taskRef;

    public ConfigFetchTask task;

    public ConfigFetchContinuation(ConfigFetchTask task, Continuation completion) {
        super(completion);
        this.taskRef = task;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of state before re-entering perform with this same continuation
        // object.
        this.state |= Integer.MIN_VALUE;
        return this.taskRef.perform(this);
    }
}
