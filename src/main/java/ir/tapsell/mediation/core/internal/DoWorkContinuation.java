/*
 * Stores the suspended state of CoroutineTapsellTask.doWork$suspendImpl. On resumption it records
 * the delivered result and calls that method again with itself, so the method can continue from
 * where it stopped.
 */
package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.task.CoroutineTapsellTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoWorkContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Holds the resume point of doWork$suspendImpl; each resumption sets its top bit.
     */
    public int state;
    public CoroutineTapsellTask savedTask;
    public final CoroutineTapsellTask task;

    public DoWorkContinuation(CoroutineTapsellTask task, Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.state |= 0x80000000;
        return CoroutineTapsellTask.doWork$suspendImpl(this.task, this);
    }
}
