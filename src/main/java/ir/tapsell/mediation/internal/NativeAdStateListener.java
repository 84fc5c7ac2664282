/*
 * Receives native ad state callbacks for one ad id and turns each into a task on the CPU executor
 * that forwards the event to Flutter. A click and an impression carry just the id, a close adds
 * its completion state, and a failure adds its message.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdStateListener;
import ir.tapsell.mediation.ad.show.AdShowCompletionState;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.di.MediatorComponent;

public final class NativeAdStateListener implements AdStateListener.Native {
    public final MediatorComponent component;
    public final String adId;

    public NativeAdStateListener(MediatorComponent mediatorComponent, String str) {
        this.component = mediatorComponent;
        this.adId = str;
    }

    @Override // ir.tapsell.mediation.ad.AdStateListener.Native
    public void onAdClicked() {
        // Each task captures the component and ad id at callback time; the listener keeps no other
        // state.
        ExecutorsKt.cpuExecutor(new NativeClickEventTask(this.component, this.adId));
    }

    @Override // ir.tapsell.mediation.ad.AdStateListener.Native
    public void onAdClosed(AdShowCompletionState adShowCompletionState) {
        // A null completion state throws NullPointerException here, so no closed event is queued.
        adShowCompletionState.getClass();
        ExecutorsKt.cpuExecutor(new NativeClosedEventTask(this.component, this.adId, adShowCompletionState));
    }

    @Override // ir.tapsell.mediation.ad.AdStateListener.Native
    public void onAdFailed(String str) {
        // A null failure message likewise stops here before any task is queued.
        str.getClass();
        ExecutorsKt.cpuExecutor(new NativeFailedEventTask(this.component, this.adId, str));
    }

    @Override // ir.tapsell.mediation.ad.AdStateListener.Native
    public void onAdImpression() {
        ExecutorsKt.cpuExecutor(new NativeImpressionEventTask(this.component, this.adId));
    }
}
