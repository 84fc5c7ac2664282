/*
 * Completes a successful banner load: it records the view for the zone, tells the request listener
 * of success, then passes TRUE to the zone's impression entry.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.utils.common.UtilsKt;
import ir.tapsell.sdk.bannerads.TapsellBannerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ReportBannerLoaded extends Lambda implements Function0 {
    public final LegacyBannerAdapter adapter;
    public final AdNetworkRequestListener listener;
    public final TapsellBannerView view;
    public final String zoneId;

    public ReportBannerLoaded(AdNetworkRequestListener adNetworkRequestListener, String str, LegacyBannerAdapter legacyBannerAdapter, TapsellBannerView tapsellBannerView) {
        super(0);
        this.adapter = legacyBannerAdapter;
        this.zoneId = str;
        this.view = tapsellBannerView;
        this.listener = adNetworkRequestListener;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // The view is stored before onSuccess, so it is already in bannerViews while the listener
        // runs.
        this.adapter.bannerViews.put(this.zoneId, this.view);
        this.listener.onSuccess(this.zoneId, EmptyList.INSTANCE);
        // impressionJobs is keyed by the same zoneId; its entry comes from fetchOrCreate and
        // receives TRUE only after success has been reported.
        UtilsKt.fetchOrCreate(this.adapter.impressionJobs, this.zoneId).accept(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
