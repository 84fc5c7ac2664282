/*
 * Action that wraps the handler, ad and click in a ReportClickAction and hands it to
 * ExecutorsKt.cpuExecutor. The report itself happens only when that executor runs the wrapped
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

public final class ScheduleClickReportAction extends Lambda implements Action {
    public final CallbackHandler callbackHandler;
    public final Ad ad;
    public final Callback.Click click;

    public ScheduleClickReportAction(CallbackHandler callbackHandler, Ad ad, Callback.Click click) {
        super(0);
        this.callbackHandler = callbackHandler;
        this.ad = ad;
        this.click = click;
    }

    @Override
    public final Object invoke() {
        // A new ReportClickAction is built on every invoke, so invoking twice submits two reports.
        ExecutorsKt.cpuExecutor(new ReportClickAction(callbackHandler, ad, click));
        return Unit.INSTANCE;
    }
}
