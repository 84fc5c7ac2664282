/*
 * Failure callback for the default-waterfall fetch. It logs the throwable under the mediator and
 * waterfall tags and asks the task result to retry, leaving further attempts to the scheduler's
 * attempt limit and backoff.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.TaskResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DefaultWaterfallsError extends Lambda implements Function1 {

    public final TaskResult result;

    public DefaultWaterfallsError(TaskResult taskResult) {
        super(1);
        this.result = taskResult;
    }

    @Override
    public final Object invoke(Object obj) {

        Throwable error = (Throwable) obj;
        // Null check: a null throwable fails here with a NullPointerException before anything is
        // logged.
        error.getClass();


        TaskResult taskResult = this.result;
        TapsellLogger tapsellLogger = Tlog.INSTANCE;
        tapsellLogger.error_qP6C8_4(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                LogTag.INSTANCE.getT_WATERFALL_cs9civ0$mediator_flutterRelease(),
                "Error trying to fetch default waterfalls",
                error);
        taskResult.retry();
        return Unit.INSTANCE;
    }
}
