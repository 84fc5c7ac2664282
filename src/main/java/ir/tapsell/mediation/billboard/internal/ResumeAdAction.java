/*
 * Resumes the onboard ad with the given id, looked up in the context's adHolder.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResumeAdAction extends Lambda<Unit> implements Function1<String, Unit> {
    public ResumeAdAction(OnboardAdContext onboardAdContext) {
        super(1);
        this.onboardContext = onboardAdContext;
    }

    public final OnboardAdContext onboardContext;

    @Override
    public final Unit invoke(String adId) {
        OnboardAd onboardAd = this.onboardContext.adHolder.getOnboardAd(adId);
        // resumed stays null only when no ad matches the id. That case is turned into the notFound
        // error labelled "Resume" and thrown unwrapped; when an ad matches, the method returns
        // Unit after calling resume().
        Unit resumed = null;
        if (onboardAd != null) {
            onboardAd.resume();
            resumed = Unit.INSTANCE;
        }
        if (resumed == null) {
            throw sneakyThrow(OnboardAdContext.notFound(this.onboardContext, "Resume"));
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin source does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
