/*
 * Continuation that holds the outcome of a suspended NetworkCallAwaiter.await call and resumes
 * that call.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import unnamed.ResultBox;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public ResultContinuation(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object args) {
        this.result = args;
        // Sets the sign bit of label and keeps its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        Object suspended = NetworkCallAwaiter.await(null, this);
        // A suspension marker is passed straight up; any other value is wrapped by ResultBox
        // before it is returned.
        if (suspended == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspended;
        }

        return ResultBox.box(suspended);
    }

}
