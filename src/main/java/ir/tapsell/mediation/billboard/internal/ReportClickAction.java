/*
 * No-argument action that reports a click for an ad through CallbackHandler.reportCallback, with
 * the handler and the ad's id.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.callback.CallbackHandler;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportClickAction extends Lambda implements Action {
    public final CallbackHandler callbackHandler;
    public final Ad ad;
    public final Callback.Click click;

    public ReportClickAction(CallbackHandler callbackHandler, Ad ad, Callback.Click click) {
        super(0);
        this.callbackHandler = callbackHandler;
        this.ad = ad;
        this.click = click;
    }

    @Override
    public final Object invoke() {
        // The click goes down the same reportCallback path as any other callback; the ad id is
        // read at run time.
        CallbackHandler.reportCallback(callbackHandler, ad.getId(), click);
        return Unit.INSTANCE;
    }
}
