/*
 * Holds the suspended state of a CallbackCallerTask run: the value handed back on resume, the
 * state label and a slot for the task. When resumed, it re-enters perform with itself.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.tasks.CallbackCallerTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackCallerContinuation extends ContinuationImpl {
    public CallbackCallerTask savedTask;
    public Object result;
    public int label;
    public final CallbackCallerTask task;

    public CallbackCallerContinuation(CallbackCallerTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspended task.
        label |= 0x80000000;
        // perform gets this continuation, whose result and label fields now carry the resumed
        // state.
        return task.perform(this);
    }
}
