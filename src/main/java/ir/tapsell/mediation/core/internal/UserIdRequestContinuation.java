/*
 * Coroutine continuation for UserIdRequestTask.perform: it records the resume value and re-enters
 * perform with itself, so the suspended call can carry on.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.tasks.UserIdRequestTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for the suspending perform call of {@link UserIdRequestTask}.
 */
public final class UserIdRequestContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final UserIdRequestTask task;

    public CoreComponent component;

    public UserIdRequestContinuation(UserIdRequestTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of state before handing this same continuation back to perform.
        this.state |= Integer.MIN_VALUE;
        return this.task.perform(this);
    }
}
