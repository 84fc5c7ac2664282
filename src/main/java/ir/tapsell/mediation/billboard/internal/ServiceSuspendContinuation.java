package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import unnamed.ContinuationBase;
import unnamed.CoroutineState;
import unnamed.HostMessage;

/**
 * Continuation for fetchAd; setting the sign bit of label marks a resumed call.
 */
public final class ServiceSuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final BillboardNetworkClient owner;

    public ServiceSuspendContinuation(BillboardNetworkClient owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // On resume the arguments are ignored, so null is passed.
        Object outcome = this.owner.fetchAd((String) null, (ContinuationBase) this);
        if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new HostMessage(outcome);
    }
}
