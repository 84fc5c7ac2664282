/*
 * No-argument action that reports one callback for an ad through CallbackHandler.reportCallback,
 * passing the handler, the ad's id and the callback.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.callback.CallbackHandler;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportCallbackAction extends Lambda implements Action {
    public final CallbackHandler callbackHandler;
    public final Ad ad;
    public final Callback callback;

    public ReportCallbackAction(CallbackHandler callbackHandler, Ad ad, Callback callback) {
        super(0);
        this.callbackHandler = callbackHandler;
        this.ad = ad;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The id is read from the ad when the action runs, not when it is built.
        CallbackHandler.reportCallback(callbackHandler, ad.getId(), callback);
        return Unit.INSTANCE;
    }
}
