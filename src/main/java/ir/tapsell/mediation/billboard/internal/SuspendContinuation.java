package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import unnamed.ContinuationBase;
import unnamed.CoroutineState;
import unnamed.HostMessage;

/**
 * Continuation for fetchAds; setting the sign bit of label marks a resumed call.
 */
public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final BillboardNetworkClient owner;

    public SuspendContinuation(BillboardNetworkClient owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchAds(this);
        if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new HostMessage(outcome);
    }
}
