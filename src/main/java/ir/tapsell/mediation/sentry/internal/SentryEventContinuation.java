package ir.tapsell.mediation.sentry.internal;

import ir.tapsell.mediation.sentry.model.Header1Model;
import ir.tapsell.mediation.sentry.model.Header2Model;
import ir.tapsell.mediation.sentry.model.SentryEventModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ResultBox;

/**
 * Resumption frame for SentryEventLogger.send; it keeps the result and state label while the send
 * is suspended.
 */
public final class SentryEventContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SentryEventLogger owner;

    public SentryEventContinuation(SentryEventLogger sentryEventLogger, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sentryEventLogger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended send call
        this.label |= Integer.MIN_VALUE;
        // Nulls are placeholders, because the resumed send reads its saved arguments from this
        // continuation.
        Object send = this.owner.send((String) null, (Header1Model) null, (Header2Model) null, (SentryEventModel) null, (ContinuationImpl) this);
        if (send == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return send;
        }
        // A value that did not suspend is wrapped in a kotlin.Result and returned to the awaiting caller.
        return ResultBox.box(send);
    }
}
