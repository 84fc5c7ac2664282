package ir.tapsell.mediation.billboard.internal;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

/**
 * Holds resumption state for EventSender.sendEvents. The high bit of label marks the call as a
 * resumption.
 */
public final class ListSuspendContinuation2 extends ContinuationImpl {
    public List sender;
    public Object result;
    public int label;
    public final EventSender source;

    public ListSuspendContinuation2(final EventSender source, final ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes with a null list argument and wraps any result that is not a suspension in a
        // kotlin.Result.
        Object outcome = this.source.sendEvents(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.box(outcome);
    }
}
