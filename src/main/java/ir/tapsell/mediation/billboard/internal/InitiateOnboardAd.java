/*
 * Callback that starts the onboard ad stored under a given id, using the holder and Android
 * context from OnboardAdContext, and throws when no such ad exists.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InitiateOnboardAd extends Lambda<Unit> implements Function1<String, Unit> {

    public final OnboardAdContext context;

    public InitiateOnboardAd(OnboardAdContext context) {
        super(1);
        this.context = context;
    }

    @Override
    public Unit invoke(String adId) {
        try {
            final OnboardAd onBoardAd = this.context.adHolder.getOnboardAd(adId);
            // it stays null only when the lookup found no ad, which selects the not-found branch
            // below.
            Unit it = null;
            if (onBoardAd != null) {
                onBoardAd.initiate(this.context.context);
                it = Unit.INSTANCE;
            }

            if (it == null) {
                throw OnboardAdContext.adNotFoundError(this.context, "Init");
            } else {
                return Unit.INSTANCE;
            }
        } catch (Throwable e) {
            // Any throwable, including the not-found error, is rethrown unchanged through
            // sneakyThrow without being wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
