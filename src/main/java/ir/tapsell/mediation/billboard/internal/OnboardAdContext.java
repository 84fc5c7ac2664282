/*
 * Bundles the context, state notifier and ad holder that drawer actions work with. It also
 * supplies the error raised when a trigger names an ad id that has no onboard ad. The five error
 * helpers all build the same IllegalAdStateException and throw it through sneakyThrow.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.ad.state.IllegalAdStateException;

public final class OnboardAdContext {

    public final Context context;
    public final AdStateNotifier stateNotifier;
    public final AbstractOnboardAdsHolder adHolder;

    public OnboardAdContext(@NonNull Context context,
                            @NonNull AdStateNotifier stateNotifier,
                            @NonNull AbstractOnboardAdsHolder adHolder) {
        this.context = context;
        this.stateNotifier = stateNotifier;
        this.adHolder = adHolder;
    }

    // Exception for a drawer trigger that refers to an unknown onboard ad id
    public static final IllegalAdStateException noAdException(OnboardAdContext adContext, String adId) {
        // The id goes between backticks: id abc gives "No onboard ad was found with the provided
        // id in drawer `abc` trigger."
        return new IllegalAdStateException("No onboard ad was found with the provided id in drawer `" + adId + "` trigger.");
    }

    // The same exception under the names the drawer actions throw it by; each throws it at once,
    // unchecked, as the Kotlin source does.
    public static final RuntimeException createActionException(OnboardAdContext adContext, String trigger) {
        // This method never returns, because sneakyThrow throws. The RuntimeException return type
        // only lets a caller write throw before the call, so the compiler sees that branch end.
        return OnboardAdContext.<RuntimeException>sneakyThrow(noAdException(adContext, trigger));
    }

    public static final RuntimeException notFound(OnboardAdContext adContext, String trigger) {
        return OnboardAdContext.<RuntimeException>sneakyThrow(noAdException(adContext, trigger));
    }

    public static final RuntimeException adNotFound(OnboardAdContext adContext, String trigger) {
        return OnboardAdContext.<RuntimeException>sneakyThrow(noAdException(adContext, trigger));
    }

    public static final RuntimeException adNotFoundError(OnboardAdContext adContext, String trigger) {
        return OnboardAdContext.<RuntimeException>sneakyThrow(noAdException(adContext, trigger));
    }

    public static final RuntimeException createError(OnboardAdContext adContext, String trigger) {
        return OnboardAdContext.<RuntimeException>sneakyThrow(noAdException(adContext, trigger));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
