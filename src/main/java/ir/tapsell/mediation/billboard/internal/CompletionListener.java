package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.task.TaskResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Ends the callback report poster task once every chunk has finished: success when all chunks
 * were posted, a retry when any of them failed, so the reports left in the queue go out later.
 */
public final class CompletionListener extends Lambda implements Function1 {
    public final TaskResult result;

    public CompletionListener(TaskResult result) {
        super(1);
        this.result = result;
    }

    /**
     * The argument must be a Boolean; null or another type throws on the cast or unboxing before
     * either result is reported.
     */
    @Override
    public final Object invoke(Object succeeded) {
        if ((Boolean) succeeded) {
            result.success();
        } else {
            result.retry();
        }
        return Unit.INSTANCE;
    }
}
