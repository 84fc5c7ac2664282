/*
 * Callback that takes an ad id, looks up the onboard ad in the context's ad holder and moves it to
 * its next page. If no ad is held for that id it fails. Any throwable raised on the way is
 * rethrown unchanged, so checked exceptions pass through the Function1 signature.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdDrawerPageDismissHandler extends Lambda implements Function1 {
    public final OnboardAdContext context;

    public AdDrawerPageDismissHandler(OnboardAdContext context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            String adId = (String) o;
            OnboardAd onboardAd = context.adHolder.getOnboardAd(adId);
            if (onboardAd == null) {
                // The exception comes from the context, tagged with the step name "PageDismiss",
                // and is caught and rethrown below like any other.
                throw OnboardAdContext.noAdException(context, "PageDismiss");
            }
            onboardAd.drawNextPage();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw only ends the method for the type
            // checker.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
