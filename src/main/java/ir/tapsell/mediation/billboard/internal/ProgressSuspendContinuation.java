/*
 * Holds the suspended state of EventSender.send between resumptions. The public fields keep its
 * locals across suspension points, and label records where to continue. invokeSuspend saves the
 * resumed result and calls send again with this object.
 */
package ir.tapsell.mediation.billboard.internal;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.ResultBox;

public final class ProgressSuspendContinuation extends ContinuationImpl {
    public EventSender sender;
    public List items;
    public Iterator iterator;
    public List collected;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final EventSender source;

    public ProgressSuspendContinuation(final EventSender source, final ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, so send continues from
        // the saved state rather than treating it as a new call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.source.send(this);
        // A suspension marker is passed through unchanged; any other outcome is wrapped in a
        // kotlin.Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBox.box(outcome);
    }
}
