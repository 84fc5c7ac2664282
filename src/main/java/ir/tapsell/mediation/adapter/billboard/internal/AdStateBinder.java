/*
 * Connects one ad's impression, click and show-failure events from the billboard AdStateNotifier
 * to an adapter-side listener. Each event gets its own wrapper that passes the call to the CPU
 * executor. The onboard-ads holder is kept for AdCompletionStateTask, which reads it through this
 * binder.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;

public final class AdStateBinder {
    public final AdStateNotifier notifier;
    public final BillboardOnboardAdsHolder onboardAds;

    public AdStateBinder(AdStateNotifier notifier, BillboardOnboardAdsHolder onboardAds) {
        notifier.getClass();
        onboardAds.getClass();
        this.notifier = notifier;
        this.onboardAds = onboardAds;
    }

    /**
     * The three registrations are all keyed by the same requested id, so one listener receives all
     * events for that ad.
     */
    public final void bind(String requestedAdId, AdapterAdStateListener listener) {
        AdStateNotifier stateNotifier = this.notifier;
        // Impressions carry no payload, so this handler takes no argument, unlike the click and
        // failure handlers.
        stateNotifier.onImpression(requestedAdId, new ImpressionDispatch(listener));
        this.notifier.onClick(requestedAdId, new ClickedAdHandler(listener));
        this.notifier.onShowFailure(requestedAdId, new FailedAdHandler(listener));
    }

    /**
     * The name the rewarded and native shows bind their listener under.
     */
    public final void register(String adId, AdapterAdStateListener listener) {
        bind(adId, listener);
    }

    /**
     * The name the banner and interstitial shows bind their listener under.
     */
    public final void trackShow(String adId, AdapterAdStateListener listener) {
        bind(adId, listener);
    }
}
