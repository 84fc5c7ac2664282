/*
 * Event listener attached to one TapsellBannerView for a single mediation request. It captures the
 * request listener, request id, adapter and view. Each SDK event becomes an action on the CPU
 * executor. A filled request reports the banner as loaded with its view, and no ad, no network and
 * error each report their own distinct failure. A click marks the request as fetched on the
 * adapter, and hiding the view is ignored.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.banner;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyBannerAdapter;
import ir.tapsell.mediation.adapter.legacy.internal.MarkFetchedAction;
import ir.tapsell.mediation.adapter.legacy.internal.ReportBannerLoaded;
import ir.tapsell.mediation.adapter.legacy.internal.ReportNoAdAvailable;
import ir.tapsell.mediation.adapter.legacy.internal.ReportNoConnection;
import ir.tapsell.mediation.adapter.legacy.internal.ReportRequestFailure;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.bannerads.TapsellBannerViewEventListener;

public final class BannerAdapter$requestNewAd$1$1$1$1$1 implements TapsellBannerViewEventListener {
    final LegacyBannerAdapter bannerAdapter;
    final TapsellBannerView bannerView;
    final AdNetworkRequestListener listener;
    final String mediationRequestId;
    
    @Override
    public void onAdClicked() {
        // Only the adapter and request id are passed; the request listener is not notified of
        // clicks here.
        ExecutorsKt.cpuExecutor(new MarkFetchedAction(this.bannerAdapter, this.mediationRequestId));
    }
    
    @Override
    public void onError(String errorMessage) {
        // A null message throws NullPointerException here, so no failure is queued.
        errorMessage.getClass();
        ExecutorsKt.cpuExecutor(new ReportRequestFailure(this.listener, this.mediationRequestId, errorMessage));
    }
    
    /**
     * Hiding the view produces no mediation event.
     */
    @Override
    public void onHideBannerView() {
    
    }
    
    @Override
    public void onNoAdAvailable() {
        ExecutorsKt.cpuExecutor(new ReportNoAdAvailable(this.listener, this.mediationRequestId));
    }
    
    @Override
    public void onNoNetwork() {
        ExecutorsKt.cpuExecutor(new ReportNoConnection(this.listener, this.mediationRequestId));
    }
    
    @Override
    public void onRequestFilled() {
        // Only the success path hands over both the adapter and the banner view, along with the
        // request id.
        ExecutorsKt.cpuExecutor(new ReportBannerLoaded(this.listener, this.mediationRequestId, this.bannerAdapter, this.bannerView));
    }
    
    public BannerAdapter$requestNewAd$1$1$1$1$1(AdNetworkRequestListener listener, String mediationRequestId, LegacyBannerAdapter bannerAdapter, TapsellBannerView bannerView) {
        this.listener = listener;
        this.mediationRequestId = mediationRequestId;
        this.bannerAdapter = bannerAdapter;
        this.bannerView = bannerView;
    }
}
