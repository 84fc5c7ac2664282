/*
 * Deferred action that reports a click on a loaded native ad to the legacy SDK. It uses the
 * adapter's context and the legacy zone and ad IDs captured at construction, and
 * NotifyNativeAdClick schedules it through uiExecutor.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.content.Context;

import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClickNativeAd extends Lambda implements Function0 {
    public final LegacyNativeAdapter $this_clickNativeAd;
    public final NativeAdInfo $adInfo;

    public ClickNativeAd(LegacyNativeAdapter legacyNativeAdapter, NativeAdInfo nativeAdInfo) {
        super(0);
        this.$this_clickNativeAd = legacyNativeAdapter;
        this.$adInfo = nativeAdInfo;
    }

    @Override
    public final Object invoke() {
        Context context = this.$this_clickNativeAd.context;
        NativeAdInfo adInfo = this.$adInfo;
        // adInfo.adId is the legacy SDK's own ad ID, not the mediation key under which adInfos
        // stores this entry.
        TapsellNativeBannerManager.click(context, adInfo.zoneId, adInfo.adId);
        return Unit.INSTANCE;
    }
}
