/*
 * Creates and loads a Tapsell banner view for one banner request when invoked. It picks a context
 * and builds the view for the banner type and the request's zone id. It then attaches an event
 * listener that carries the request listener, the separate zoneId field, the adapter and the view
 * itself. Finally it starts the load with mediation platform tags. Results come back through that
 * event listener, not through the return value, which is always Unit.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.app.Activity;
import android.content.Context;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Banner;
import ir.tapsell.mediation.adapter.legacy.adaptation.banner.BannerAdapter$requestNewAd$1$1$1$1$1;
import ir.tapsell.mediation.core.internal.Platform;
import ir.tapsell.mediation.core.internal.PlatformKt;
import ir.tapsell.sdk.bannerads.TapsellBannerType;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.PlatformHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadBannerAction extends Lambda implements Function0 {
    public final Activity activity;
    public final LegacyBannerAdapter adapter;
    public final AdapterRequest$Banner banner;
    public final AdNetworkRequestListener listener;
    public final TapsellBannerType type;
    public final String zoneId;

    public LoadBannerAction(Activity activity, LegacyBannerAdapter legacyBannerAdapter, TapsellBannerType tapsellBannerType, AdapterRequest$Banner banner, AdNetworkRequestListener adNetworkRequestListener, String str) {
        super(0);
        this.activity = activity;
        this.adapter = legacyBannerAdapter;
        this.type = tapsellBannerType;
        this.banner = banner;
        this.listener = adNetworkRequestListener;
        this.zoneId = str;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        Context context;
        Activity activity = this.activity;
        // The activity is used when present; without one, the view is built with the adapter's own
        // context.
        if (activity == null) {
            context = this.adapter.context;
        } else {
            context = activity;
        }
        TapsellBannerView tapsellBannerView = new TapsellBannerView(context, this.type, this.banner.getZoneId());
        Activity activity2 = this.activity;
        AdapterRequest$Banner banner = this.banner;
        TapsellBannerType tapsellBannerType = this.type;
        AdNetworkRequestListener adNetworkRequestListener = this.listener;
        String str = this.zoneId;
        LegacyBannerAdapter legacyBannerAdapter = this.adapter;
        // The listener is set before loadAd, so callbacks from the load have a receiver. It gets
        // the zoneId field, while the view and the load use banner.getZoneId(); these are separate
        // values.
        tapsellBannerView.setEventListener(new BannerAdapter$requestNewAd$1$1$1$1$1(adNetworkRequestListener, str, legacyBannerAdapter, tapsellBannerView));
        Context context2 = activity2;
        // Without an activity, the load falls back to the context the view itself reports.
        if (activity2 == null) {
            context2 = tapsellBannerView.getContext();
        }
        String zoneId = banner.getZoneId();
        // Marks the load as coming from mediation.
        SdkPlatformEnum spe = SdkPlatformEnum.MEDIATION;
        Platform platform = PlatformKt.platform();
        // The PlatformHelper singleton is set from the mediation platform's name and then read
        // back, so setPlatform must run first for loadAd to receive the SDK model of the current
        // platform.
        PlatformHelper instance = PlatformHelper.getInstance();
        instance.setPlatform(platform.name());
        ir.tapsell.sdk.models.platform.Platform platform2 = instance.getPlatform();
        tapsellBannerView.loadAd(context2, zoneId, spe, platform2, tapsellBannerType);
        return Unit.INSTANCE;
    }
}
