package ir.tapsell.mediation.billboard.ad.callback;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

/**
 * The callback dispatcher as the show-init handler and the report actions see it: on show init
 * an ad's callbacks are registered, and a fired callback becomes a callback caller task.
 * CallbackDispatcher is the one implementation.
 */
public abstract class CallbackHandler {
    public final AdStateNotifier showNotifier;
    public final AbstractOnboardAdsHolder onboardAdsHolder;

    /**
     * Protected, so only subclasses such as CallbackDispatcher build one.
     */
    protected CallbackHandler(AdStateNotifier showNotifier, AbstractOnboardAdsHolder onboardAdsHolder) {
        this.showNotifier = showNotifier;
        this.onboardAdsHolder = onboardAdsHolder;
    }

    public abstract void handleShowInit(Ad ad);

    public abstract void reportCallback(String adId, Callback callback);

    // The static form the report actions call.
    public static void reportCallback(CallbackHandler handler, String adId, Callback callback) {
        // This overloads the abstract method by arity and only dispatches, so subclasses override
        // the instance method.
        handler.reportCallback(adId, callback);
    }
}
