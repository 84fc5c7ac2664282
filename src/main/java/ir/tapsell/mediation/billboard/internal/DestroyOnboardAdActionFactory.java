package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.state.FailedAdInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builds the package-level DestroyOnboardAdAction (declared in ShowFailureHandler.2.java) for
 * callers outside this package.
 */
public final class DestroyOnboardAdActionFactory {
    /**
     * No instances; only the static create is used.
     */
    private DestroyOnboardAdActionFactory() {
    }

    /**
     * The cast through raw Function1 is unchecked, so the argument type is not verified here.
     */
    @SuppressWarnings("unchecked")
    public static Function1<FailedAdInfo, Unit> create(OnboardAdContext context) {
        return (Function1<FailedAdInfo, Unit>) (Function1) new DestroyOnboardAdAction(context);
    }
}
