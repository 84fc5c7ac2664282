package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.ContinuationBase;
import unnamed.CoroutineState;
import unnamed.HostMessage;

/**
 * Continuation for sendEvents; on resume the event list argument is ignored, so null is passed.
 */
public final class ListSuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final BillboardNetworkClient owner;

    public ListSuspendContinuation(BillboardNetworkClient owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.sendEvents((List) null, (ContinuationBase) this);
        if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new HostMessage(outcome);
    }
}
