/*
 * Deferred first step of showing a native ad. It asks the legacy SDK for the banner object that
 * matches the stored zone and ad IDs, then passes the work on through cpuExecutor. If a banner is
 * returned, it queues ShowNativeAdAction with the adapter, IDs, listener and banner. If none is
 * returned, it queues NotifyInvalidNativeAd, so the listener receives a failure instead of
 * silence. LegacyNativeAdapter.showAd queues this task through uiExecutor.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.content.Context;

import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.ShowNativeAdAction;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RegisterNativeAd extends Lambda implements Function0 {
    public final LegacyNativeAdapter $this_showAd;
    public final NativeAdInfo $adInfo;
    public final String $adId;
    public final AdapterAdStateListener.Native $listener;

    public RegisterNativeAd(LegacyNativeAdapter legacyNativeAdapter, NativeAdInfo nativeAdInfo, String str, AdapterAdStateListener.Native listener) {
        super(0);
        this.$this_showAd = legacyNativeAdapter;
        this.$adInfo = nativeAdInfo;
        this.$adId = str;
        this.$listener = listener;
    }

    @Override
    public final Object invoke() {
        Unit result;
        Context context = this.$this_showAd.context;
        NativeAdInfo nativeAdInfo = this.$adInfo;
        // Uses the legacy IDs stored in adInfos; a null return selects the failure branch below.
        TapsellNativeBanner nativeBanner = TapsellNativeBannerManager.getNativeBannerObjectForTapsellPlus(context, nativeAdInfo.zoneId, nativeAdInfo.adId);
        Unit unit = Unit.INSTANCE;
        if (nativeBanner != null) {
            LegacyNativeAdapter legacyNativeAdapter = this.$this_showAd;
            NativeAdInfo nativeAdInfo2 = this.$adInfo;
            String str = this.$adId;
            AdapterAdStateListener.Native listener = this.$listener;
            // The mediation ad ID is passed alongside the legacy IDs, so later steps can reach
            // both.
            ExecutorsKt.cpuExecutor(new ShowNativeAdAction(legacyNativeAdapter, nativeAdInfo2, str, listener, nativeBanner));
            result = unit;
        } else {
            result = null;
        }
        // result is null only when no banner was returned, which makes this the failure path.
        if (result == null) {
            ExecutorsKt.cpuExecutor(new NotifyInvalidNativeAd(this.$listener));
        }
        return unit;
    }
}
