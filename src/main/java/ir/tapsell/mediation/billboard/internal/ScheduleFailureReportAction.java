/*
 * Action that wraps the handler, ad and failure in a ReportFailureAction and passes it to
 * ExecutorsKt.cpuExecutor. The failure is reported only once the executor runs that action.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.callback.CallbackHandler;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScheduleFailureReportAction extends Lambda implements Action {
    public final CallbackHandler callbackHandler;
    public final Ad ad;
    public final Callback.Failure failure;

    public ScheduleFailureReportAction(CallbackHandler callbackHandler, Ad ad, Callback.Failure failure) {
        super(0);
        this.callbackHandler = callbackHandler;
        this.ad = ad;
        this.failure = failure;
    }

    @Override
    public final Object invoke() {
        // A fresh ReportFailureAction is created per invoke, so every invoke queues its own
        // failure report.
        ExecutorsKt.cpuExecutor(new ReportFailureAction(callbackHandler, ad, failure));
        return Unit.INSTANCE;
    }
}
