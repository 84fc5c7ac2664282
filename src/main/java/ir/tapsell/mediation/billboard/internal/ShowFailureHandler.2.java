package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;
import ir.tapsell.mediation.billboard.ad.state.FailedAdInfo;

import unnamed.bu2;
import unnamed.k91;
import unnamed.tu0;

/**
 * On a show failure, destroys the matching onboard ad, or throws when the ad id is unknown.
 */
public final class ShowFailureHandler extends k91 implements tu0 {


    public final OnboardAdContext onboardAdContext;

    public ShowFailureHandler(OnboardAdContext onboardAdContext) {
        super(1);
        this.onboardAdContext = onboardAdContext;
    }

    @Override
    public Object invoke(Object o) {
        try {
            FailedAdInfo fa = (FailedAdInfo) o;
            OnboardAd onboardAd = onboardAdContext.adHolder.getOnboardAd(fa.getAdId());
            bu2 unit;
            if (onboardAd != null) {
                onboardAd.triggerDestroy();
                unit = bu2.a;
            } else {
                unit = null;
            }
            // A missing ad raises the context's not-found error, tagged "ShowFailure".
            if (unit == null) {
                throw OnboardAdContext.adNotFound(onboardAdContext, "ShowFailure");
            }
            return bu2.a;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
