/*
 * Action that wraps the handler, ad and impression in a ReportImpressionAction and submits it to
 * ExecutorsKt.cpuExecutor. The impression is reported only when that executor runs the wrapped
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

public final class ScheduleImpressionReportAction extends Lambda implements Action {
    public final CallbackHandler callbackHandler;
    public final Ad ad;
    public final Callback.Impression impression;

    public ScheduleImpressionReportAction(CallbackHandler callbackHandler, Ad ad, Callback.Impression impression) {
        super(0);
        this.callbackHandler = callbackHandler;
        this.ad = ad;
        this.impression = impression;
    }

    @Override
    public final Object invoke() {
        // Every invoke creates and submits a new ReportImpressionAction, so invoking it twice
        // reports the impression twice.
        ExecutorsKt.cpuExecutor(new ReportImpressionAction(callbackHandler, ad, impression));
        return Unit.INSTANCE;
    }
}
