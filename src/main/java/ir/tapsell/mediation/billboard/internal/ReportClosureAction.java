/*
 * No-argument action that reports an ad's closure through CallbackHandler.reportCallback, passing
 * the handler and the ad's id.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.callback.CallbackHandler;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportClosureAction extends Lambda implements Action {
    public final CallbackHandler callbackHandler;
    public final Ad ad;
    public final Callback.Closure closure;

    public ReportClosureAction(CallbackHandler callbackHandler, Ad ad, Callback.Closure closure) {
        super(0);
        this.callbackHandler = callbackHandler;
        this.ad = ad;
        this.closure = closure;
    }

    @Override
    public final Object invoke() {
        // The closure is passed as a Callback, so it follows the same reporting path as clicks and
        // impressions.
        CallbackHandler.reportCallback(callbackHandler, ad.getId(), closure);
        return Unit.INSTANCE;
    }
}
