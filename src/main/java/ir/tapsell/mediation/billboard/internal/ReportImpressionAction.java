/*
 * No-argument action that reports an impression for an ad through CallbackHandler.reportCallback,
 * passing the handler, the ad's id and the impression.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.callback.Callback;
import ir.tapsell.mediation.billboard.ad.callback.CallbackHandler;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportImpressionAction extends Lambda implements Action {
    public final CallbackHandler callbackHandler;
    public final Ad ad;
    public final Callback.Impression impression;

    public ReportImpressionAction(CallbackHandler callbackHandler, Ad ad, Callback.Impression impression) {
        super(0);
        this.callbackHandler = callbackHandler;
        this.ad = ad;
        this.impression = impression;
    }

    @Override
    public final Object invoke() {
        // The impression is reported through the same path as every other callback, and the ad id
        // is taken at run time.
        CallbackHandler.reportCallback(callbackHandler, ad.getId(), impression);
        return Unit.INSTANCE;
    }
}
