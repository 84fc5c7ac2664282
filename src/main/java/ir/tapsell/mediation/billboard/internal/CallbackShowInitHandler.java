/*
 * Callback that takes an ad id at show init, looks the onboard ad up in the handler's holder and
 * passes its ad to handleShowInit. When no onboard ad is held for the id, it only logs an error
 * and returns; unlike the page-dismiss handler, nothing is thrown.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.callback.CallbackHandler;
import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CallbackShowInitHandler extends Lambda implements Function1 {
    public final CallbackHandler callbackHandler;

    public CallbackShowInitHandler(CallbackHandler callbackHandler) {
        super(1);
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast fails with ClassCastException if anything other than a String or null is
        // passed.
        String adId = (String) o;
        OnboardAd onboardAd = callbackHandler.onboardAdsHolder.getOnboardAd(adId);
        if (onboardAd != null) {
            callbackHandler.handleShowInit(onboardAd.getAd());
        } else {
            TapsellLogger logger = Tlog.INSTANCE;
            LogTag tag = LogTag.INSTANCE;
            logger.error_L5T3pkA(tag.getT_BILLBOARD_cs9civ0(), tag.getT_CALLBACK_cs9civ0$billboard_release(),
                    "No onboard ad was found on show init.");
        }
        return Unit.INSTANCE;
    }
}
