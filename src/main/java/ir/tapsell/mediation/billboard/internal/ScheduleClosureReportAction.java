/*
 * Action that wraps the handler, ad and closure in a ReportClosureAction and submits it to
 * ExecutorsKt.cpuExecutor. The closure is reported only when that executor runs the wrapped
 * action.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.callback.CallbackHandler;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScheduleClosureReportAction extends Lambda implements Action {
    public final CallbackHandler callbackHandler;
    public final Ad ad;
    public final Callback.Closure closure;

    public ScheduleClosureReportAction(CallbackHandler callbackHandler, Ad ad, Callback.Closure closure) {
        super(0);
        this.callbackHandler = callbackHandler;
        this.ad = ad;
        this.closure = closure;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds and submits a fresh ReportClosureAction, so repeated invokes report
        // the closure repeatedly.
        ExecutorsKt.cpuExecutor(new ReportClosureAction(callbackHandler, ad, closure));
        return Unit.INSTANCE;
    }
}
