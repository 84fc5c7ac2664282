/*
 * Handles a show failure for an onboard ad by destroying it. It finds the ad by the failed ad's id
 * in the context's holder and triggers its destruction. If no ad has that id, it throws the
 * context's not-found error labelled "ShowFailure". Any throwable raised here is rethrown
 * unchanged.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;
import ir.tapsell.mediation.billboard.ad.state.FailedAdInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class DestroyOnboardAdAction extends Lambda implements Function1 {


    public final OnboardAdContext onboardAdContext;

    DestroyOnboardAdAction(OnboardAdContext onboardAdContext) {
        super(1);
        this.onboardAdContext = onboardAdContext;
    }

    @Override
    public Object invoke(Object o) {
        try {
            // The argument must be a FailedAdInfo, otherwise the cast fails.
            FailedAdInfo fa = (FailedAdInfo) o;
            OnboardAd onboardAd = onboardAdContext.adHolder.getOnboardAd(fa.getAdId());
            Unit unit;
            if (onboardAd != null) {
                onboardAd.triggerDestroy();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                // Reached only when the holder had no ad for the id.
                throw OnboardAdContext.adNotFound(onboardAdContext, "ShowFailure");
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
