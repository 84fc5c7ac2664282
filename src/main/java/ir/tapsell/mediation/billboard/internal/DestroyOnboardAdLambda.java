/*
 * Function of one ad id that destroys the matching onboard ad held by the context and then removes
 * its registration. A missing ad becomes an exception created by the context for the "Destroy"
 * action.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DestroyOnboardAdLambda extends Lambda implements Function1 {
    public final OnboardAdContext context;

    public DestroyOnboardAdLambda(OnboardAdContext context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            String adId = (String) p1;
            OnboardAd ad = this.context.adHolder.getOnboardAd(adId);
            Unit result;
            if (ad != null) {
                ad.destroy();
                result = Unit.INSTANCE;
            } else {
                result = null;
            }

            // An unknown id throws before any unregistering, so the holder is left untouched.
            if (result == null) {
                throw OnboardAdContext.createActionException(this.context, "Destroy");
            }

            // Runs only after destroy returns normally; if destroy throws, the id stays
            // registered.
            this.context.adHolder.unregisterOnboardAd$billboard_release(adId);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Passes every failure on unchanged, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
