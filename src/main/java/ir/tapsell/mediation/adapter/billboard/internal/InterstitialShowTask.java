/*
 * Runs on the UI executor to show a stored interstitial through the courier. On success it
 * registers the listener with the state binder and, through the binder's notifier, runs an
 * AdCompletionStateTask when the ad is dismissed. On failure it queues InterstitialNotFoundTask on
 * the CPU executor.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InterstitialShowTask extends Lambda implements Function0 {
    public final BillboardInterstitialAdapter interstitialAdapter;
    /**
     * Holds the billboard key from adIdsByRequestId, not the mediation ad id.
     */
    public final String adId;
    public final AdapterAdStateListener.Interstitial listener;

    public InterstitialShowTask(BillboardInterstitialAdapter billboardInterstitialAdapter, String str, AdapterAdStateListener.Interstitial interstitial) {
        super(0);
        this.interstitialAdapter = billboardInterstitialAdapter;
        this.adId = str;
        this.listener = interstitial;
    }

    @Override
    public final Object invoke() {
        if (this.interstitialAdapter.showCourier.showInterstitialAd(this.adId)) {
            // Tracking starts only after the courier reports that the ad was shown.
            this.interstitialAdapter.showStateTracker.trackShow(this.adId, this.listener);
            this.interstitialAdapter.showStateTracker.notifier.onDismiss(this.adId, new AdCompletionStateTask(this.interstitialAdapter.showStateTracker, this.adId, this.listener));
        } else {
            ExecutorsKt.cpuExecutor(new InterstitialNotFoundTask(this.listener));
        }
        return Unit.INSTANCE;
    }
}
