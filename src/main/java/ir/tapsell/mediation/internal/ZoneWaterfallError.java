/*
 * Failure callback for one zone's waterfall fetch. It logs the throwable with the zone id and asks
 * the task result to retry. It neither touches the store nor completes the zone's pending state,
 * so queued deliveries keep waiting until a later attempt succeeds.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.TaskResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class ZoneWaterfallError extends Lambda implements Function1 {

    public final String zoneId;
    public final TaskResult result;

    public ZoneWaterfallError(String str, TaskResult taskResult) {
        super(1);
        this.zoneId = str;
        this.result = taskResult;
    }

    @Override
    public final Object invoke(Object obj) {

        Throwable error = (Throwable) obj;

        // A null throwable fails here with a NullPointerException before logging or retry.
        error.getClass();


        TaskResult taskResult = this.result;
        TapsellLogger tapsellLogger = Tlog.INSTANCE;
        tapsellLogger.error_qP6C8_4(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                LogTag.INSTANCE.getT_WATERFALL_cs9civ0$mediator_flutterRelease(),
                "Error trying to fetch zoneId waterfall",
                error,
                new Pair<String, String>("zoneId", zoneId));
        taskResult.retry();
        return Unit.INSTANCE;
    }
}
