/*
 * Holds the resume state for BillboardNetworkClient.sendEvents. On resume it saves the result,
 * sets the top bit of label, and calls sendEvents again with itself as the continuation.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class ListSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillboardNetworkClient owner;

    public ListSuspendContinuation(BillboardNetworkClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.sendEvents((List) null, (ContinuationImpl) this);
        // The suspend marker is passed up unchanged so the caller suspends too; any other outcome
        // is boxed.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return ResultBox.box(outcome);
    }
}
