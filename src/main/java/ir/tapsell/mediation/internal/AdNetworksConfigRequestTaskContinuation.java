/*
 * Carries the suspended progress of AdNetworksConfigRequestTask.perform. When resumed, it stores
 * the incoming result and calls perform again with itself, so perform can continue from the step
 * recorded in label.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.tasks.AdNetworksConfigRequestTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdNetworksConfigRequestTaskContinuation extends ContinuationImpl {

    /**
     * Value the suspended call resumed with, kept here so perform can pick it up on re-entry.
     */
    public Object savedResult;
    public int label;
    public AdNetworksConfigRequestTask task;
    public final AdNetworksConfigRequestTask outerTask;

    public AdNetworksConfigRequestTaskContinuation(AdNetworksConfigRequestTask task,
            Continuation continuation) {
        super(continuation);
        outerTask = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        savedResult = result;
        // Flag the continuation as resumed before re-entering perform
        label |= 0x80000000;
        return outerTask.perform(this);
    }
}
