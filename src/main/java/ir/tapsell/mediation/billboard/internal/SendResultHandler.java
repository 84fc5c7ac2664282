/*
 * Turns a boolean send result into the task outcome: true marks the task successful, while false
 * logs a debug line and asks for a retry.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.TaskResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SendResultHandler extends Lambda implements Function1 {
    public final TaskResult taskResult;

    public SendResultHandler(TaskResult taskResult) {
        super(1);
        this.taskResult = taskResult;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException if null is passed, so callers must pass a real
        // Boolean.
        if ((Boolean) o) {
            taskResult.success();
        } else {
            TapsellLogger logger = Tlog.INSTANCE;
            LogTag tag = LogTag.INSTANCE;
            logger.debug_L5T3pkA(tag.getT_BILLBOARD_cs9civ0(), tag.getT_CALLBACK_cs9civ0$billboard_release(),
                    "Scheduling a retry for sending callback reports due to failure.");
            // The retry is only requested here; when and how often it runs is left to the task's
            // backoff and attempt settings.
            taskResult.retry();
        }
        return Unit.INSTANCE;
    }
}
