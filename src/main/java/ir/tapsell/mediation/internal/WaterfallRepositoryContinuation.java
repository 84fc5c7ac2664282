/*
 * A continuation that resumes AdConfigRepository.fetchWaterfalls after a suspension: it stores the
 * resumed value and re-enters the call with itself as the continuation.
 */
package ir.tapsell.mediation.internal;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ResultBox;

public final class WaterfallRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdConfigRepository repository;

    public WaterfallRepositoryContinuation(AdConfigRepository adConfigRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = adConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call, the Kotlin coroutine
        // convention for telling re-entry apart from a first call.
        this.label |= Integer.MIN_VALUE;
        Object fetchWaterfalls = this.repository.fetchWaterfalls(this);
        // A suspension is passed through unchanged; any other result is wrapped in a kotlin.Result.
        return fetchWaterfalls == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchWaterfalls : ResultBox.box(fetchWaterfalls);
    }
}
