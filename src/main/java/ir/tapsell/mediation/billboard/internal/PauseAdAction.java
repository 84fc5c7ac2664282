/*
 * One-argument function that treats its argument as an ad id, looks up that OnboardAd in its
 * context's holder and pauses it.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PauseAdAction extends Lambda implements Function1 {
    public final OnboardAdContext adContext;

    public PauseAdAction(OnboardAdContext adContext) {
        super(1);
        this.adContext = adContext;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null id throws NullPointerException; an id with no ad throws the error
        // OnboardAdContext.createError builds for the Pause action.
        str.getClass();
        OnboardAd onboardAd = adContext.adHolder.getOnboardAd(str);
        if (onboardAd == null) {
            throw OnboardAdContext.createError(adContext, "Pause");
        }
        onboardAd.pause();
        return Unit.INSTANCE;
    }
}
