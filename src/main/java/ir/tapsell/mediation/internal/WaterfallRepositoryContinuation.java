package ir.tapsell.mediation.internal;

import unnamed.p00;
import unnamed.qz;
import unnamed.s42;

/**
 * Continuation used for the repository's fetchWaterfalls call.
 */
public final class WaterfallRepositoryContinuation extends qz {
    public Object result;
    public int label;
    public final AdConfigRepository repository;

    public WaterfallRepositoryContinuation(AdConfigRepository adConfigRepository, qz continuation) {
        super(continuation);
        this.repository = adConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call.
        this.label |= Integer.MIN_VALUE;
        Object fetchWaterfalls = this.repository.fetchWaterfalls(this);
        // A suspension is passed through unchanged; any other result is wrapped in s42.
        return fetchWaterfalls == p00.COROUTINE_SUSPENDED ? fetchWaterfalls : new s42(fetchWaterfalls);
    }
}
