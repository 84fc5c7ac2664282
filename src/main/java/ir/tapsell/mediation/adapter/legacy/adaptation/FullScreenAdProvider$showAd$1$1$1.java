/*
 * Listener passed to the Tapsell SDK when a full-screen ad is shown. It turns each SDK display
 * event into an action on the CPU executor that informs the closable ad-state listener. Open maps
 * to an impression, click to a click, and error to a failure report. Closing and the reward result
 * go through close actions that also receive the adapter.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation;

import ir.tapsell.mediation.adapter.legacy.internal.ClosableClickAction;
import ir.tapsell.mediation.adapter.legacy.internal.ClosableImpressionAction;
import ir.tapsell.mediation.adapter.legacy.internal.FullScreenAdapter;
import ir.tapsell.mediation.adapter.legacy.internal.InterstitialCloseAction;
import ir.tapsell.mediation.adapter.legacy.internal.RewardedCloseAction;
import ir.tapsell.mediation.adapter.legacy.internal.ReportAdFailed;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.sdk.TapsellAdShowListener;

public final class FullScreenAdProvider$showAd$1$1$1 extends TapsellAdShowListener {
    final FullScreenAdapter fullScreenAdapter;
    final AdapterAdStateListener.ClosableAdStateListener listener;
    
    @Override
    public void onAdClicked() {
        ExecutorsKt.cpuExecutor(new ClosableClickAction(this.listener));
    }
    
    @Override
    public void onClosed() {
        // A plain close goes through the interstitial close action, while the reward result is
        // handled separately in onRewarded.
        ExecutorsKt.cpuExecutor(new InterstitialCloseAction(this.listener, this.fullScreenAdapter));
    }
    
    @Override
    public void onError(String errorMessage) {
        // A null message throws NullPointerException here, so no failure action is queued.
        errorMessage.getClass();
        ExecutorsKt.cpuExecutor(new ReportAdFailed(this.listener, errorMessage));
    }
    
    @Override
    public void onOpened() {
        ExecutorsKt.cpuExecutor(new ClosableImpressionAction(this.listener));
    }
    
    @Override
    public void onRewarded(boolean completed) {
        // The completed flag is forwarded as given, together with the adapter.
        ExecutorsKt.cpuExecutor(new RewardedCloseAction(this.listener, completed, this.fullScreenAdapter));
    }
    
    public FullScreenAdProvider$showAd$1$1$1(AdapterAdStateListener.ClosableAdStateListener listener, FullScreenAdapter fullScreenAdapter) {
        super();
        this.listener = listener;
        this.fullScreenAdapter = fullScreenAdapter;
    }
}
