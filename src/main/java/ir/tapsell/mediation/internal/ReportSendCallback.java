/*
 * Turns the boolean outcome of sending reports into a task result. True completes the task. False
 * logs a debug note and asks for a retry.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.TaskResult;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ReportSendCallback extends Lambda implements Function1 {
    public final TaskResult taskResult;

    public ReportSendCallback(TaskResult taskResult) {
        super(1);
        this.taskResult = taskResult;
    }

    @Override // unnamed.tu0
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean. A null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            this.taskResult.success();
        } else {
            Tlog.INSTANCE.debug_L5T3pkA(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(), LogTag.INSTANCE.getT_REPORT_cs9civ0$mediator_flutterRelease(), "Scheduling a retry for sending reports due to failure.");
            this.taskResult.retry();
        }
        return Unit.INSTANCE;
    }
}
