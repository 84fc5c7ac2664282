package ir.tapsell.mediation.sentry.internal;

import ir.tapsell.mediation.core.internal.log.LogLevel;

import java.util.Map;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ResultBox;

/**
 * Resumption frame for SentryEventLogger.log; it keeps the resumed result and state label between
 * suspensions.
 */
public final class LogContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SentryEventLogger owner;

    public LogContinuation(SentryEventLogger sentryEventLogger, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sentryEventLogger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended log call
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; on resumption log takes its state from this frame
        // instead.
        Object log = this.owner.log((String) null, (LogLevel) null, (Map) null, (Throwable) null, (ContinuationImpl) this);
        if (log == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return log;
        }
        // A completed result is wrapped in a kotlin.Result before being handed back to the caller.
        return ResultBox.box(log);
    }
}
