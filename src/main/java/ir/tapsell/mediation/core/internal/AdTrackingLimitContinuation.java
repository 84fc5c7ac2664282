package ir.tapsell.mediation.core.internal;

import unnamed.ContinuationBase;
import unnamed.CoroutineState;
import unnamed.ResultBox;

// Continuation that resumes ConfigRepository.fetchAdTrackingLimit
public final class AdTrackingLimitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ConfigRepository repository;

    public AdTrackingLimitContinuation(ConfigRepository repository, ContinuationBase completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Top bit flags a resume so fetchAdTrackingLimit reuses this continuation and its saved
        // label rather than restarting.
        label |= 0x80000000;
        Object value = repository.fetchAdTrackingLimit(this);
        if (value == CoroutineState.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}
