/*
 * No-argument action that reports a failure for an ad through CallbackHandler.reportCallback,
 * passing the handler and the ad's id.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.callback.CallbackHandler;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportFailureAction extends Lambda implements Action {
    public final CallbackHandler callbackHandler;
    public final Ad ad;
    public final Callback.Failure failure;

    public ReportFailureAction(CallbackHandler callbackHandler, Ad ad, Callback.Failure failure) {
        super(0);
        this.callbackHandler = callbackHandler;
        this.ad = ad;
        this.failure = failure;
    }

    @Override
    public final Object invoke() {
        // The failure shares the generic reportCallback path; the ad id is read only when this
        // runs.
        CallbackHandler.reportCallback(callbackHandler, ad.getId(), failure);
        return Unit.INSTANCE;
    }
}
