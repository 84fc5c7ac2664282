/*
 * Runs on the UI executor to place a stored banner into its container through the courier. On
 * success it registers the listener with the state binder and queues RegisterBannerContainerAction
 * on the CPU executor with the mediation ad id and the container. On failure it queues
 * BannerFailedAction for the listener.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShowBannerTask extends Lambda implements Function0 {
    public final BillboardBannerAdapter adapter;
    /**
     * adKey is the billboard key given to the courier and the binder. adId is the mediation id,
     * used only for the container registration.
     */
    public final String adKey;
    public final BannerContainer container;
    public final AdapterAdStateListener.Banner listener;
    public final String adId;

    public ShowBannerTask(BillboardBannerAdapter adapter, String adKey, BannerContainer container, AdapterAdStateListener.Banner listener, String adId) {
        super(0);
        this.adapter = adapter;
        this.adKey = adKey;
        this.container = container;
        this.listener = listener;
        this.adId = adId;
    }

    @Override
    public final Object invoke() {
        if (this.adapter.showCourier.showBannerAd(this.adKey, this.container)) {
            this.adapter.showStateTracker.trackShow(this.adKey, this.listener);
            ExecutorsKt.cpuExecutor(new RegisterBannerContainerAction(this.adapter, this.adId, this.container));
        } else {
            ExecutorsKt.cpuExecutor(new BannerFailedAction(this.listener));
        }
        return Unit.INSTANCE;
    }
}
