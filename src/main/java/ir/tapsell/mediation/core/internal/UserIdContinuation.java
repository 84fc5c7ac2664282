/*
 * Holds the suspension state for ConfigRepository.fetchUserId. On resumption, invokeSuspend stores
 * the result and marks label. It then re-enters fetchUserId with this same object, returning the
 * suspended marker unchanged or the finished value boxed by ResultBox.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

// Continuation that resumes ConfigRepository.fetchUserId
public final class UserIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigRepository repository;

    public UserIdContinuation(ConfigRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before this object is handed back to fetchUserId.
        label |= 0x80000000;
        Object value = repository.fetchUserId(this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBox.box(value);
    }
}
