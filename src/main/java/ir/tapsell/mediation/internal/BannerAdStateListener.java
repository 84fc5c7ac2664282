/*
 * Receives banner state callbacks for one ad id. Each callback is handed to the CPU executor as a
 * task that carries the component and ad id and forwards the event to the Flutter communicator.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdStateListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.di.MediatorComponent;

public final class BannerAdStateListener implements AdStateListener.Banner {
    public final MediatorComponent component;
    public final String adId;

    public BannerAdStateListener(MediatorComponent mediatorComponent, String str) {
        this.component = mediatorComponent;
        this.adId = str;
    }

    @Override // ir.tapsell.mediation.ad.AdStateListener.Banner
    public void onAdClicked() {
        // Each task captures the component and id at callback time; the listener holds no other
        // state.
        ExecutorsKt.cpuExecutor(new BannerClickEventTask(this.component, this.adId));
    }

    @Override // ir.tapsell.mediation.ad.AdStateListener.Banner
    public void onAdFailed(String str) {
        // A null failure message throws NullPointerException here, so no failure task is queued.
        str.getClass();
        ExecutorsKt.cpuExecutor(new BannerFailedEventTask(this.component, this.adId, str));
    }

    @Override // ir.tapsell.mediation.ad.AdStateListener.Banner
    public void onAdImpression() {
        ExecutorsKt.cpuExecutor(new BannerImpressionEventTask(this.component, this.adId));
    }
}
