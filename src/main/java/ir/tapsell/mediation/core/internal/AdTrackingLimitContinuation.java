/*
 * Holds the suspension state for ConfigRepository.fetchAdTrackingLimit. The result field stores
 * the value it was resumed with, and label carries its resume state. On resumption, invokeSuspend
 * calls back into the repository with this same object. It passes the suspended marker through
 * unchanged and boxes any finished value with ResultBox.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

// Continuation that resumes ConfigRepository.fetchAdTrackingLimit
public final class AdTrackingLimitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigRepository repository;

    public AdTrackingLimitContinuation(ConfigRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before this object is handed back to fetchAdTrackingLimit,
        // so the re-entered call receives the marked state.
        label |= 0x80000000;
        Object value = repository.fetchAdTrackingLimit(this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
