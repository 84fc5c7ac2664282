package ir.tapsell.mediation.core.internal;

import unnamed.ContinuationBase;
import unnamed.CoroutineState;
import unnamed.ResultBox;

// Continuation that resumes ConfigRepository.fetchUserId
public final class UserIdContinuation extends ContinuationBase {
    /**
     * Holds the resumed value passed in by the coroutine machinery.
     */
    public Object result;
    public int label;
    public final ConfigRepository repository;

    public UserIdContinuation(ConfigRepository repository, ContinuationBase completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks this continuation as a resumption, so fetchUserId continues
        // rather than starting over.
        label |= 0x80000000;
        Object value = repository.fetchUserId(this);
        if (value == CoroutineState.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultBox(value);
    }
}
