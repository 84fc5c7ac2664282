/*
 * Handles an error while sending ad reports. It logs the error under the mediator and report tags
 * with the throwable attached, then marks the step as failed on the shared state holder. It reads
 * the holder and step index straight from a ReportFailureAction instead of invoking it, which has
 * the same effect.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ReportErrorAction extends Lambda implements Function1 {
    public final ReportFailureAction failureAction;

    public ReportErrorAction(ReportFailureAction reportFailureAction) {
        super(1);
        this.failureAction = reportFailureAction;
    }

    @Override // unnamed.tu0
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // A null throwable throws NullPointerException here, before anything is logged.
        throwable.getClass();
        Tlog.INSTANCE.error_qP6C8_4(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(), LogTag.INSTANCE.getT_REPORT_cs9civ0$mediator_flutterRelease(), "Failure trying to send ad reports.", throwable);
        ReportFailureAction reportFailureAction = this.failureAction;
        reportFailureAction.stateHolder.onFailure(reportFailureAction.index);
        return Unit.INSTANCE;
    }
}
