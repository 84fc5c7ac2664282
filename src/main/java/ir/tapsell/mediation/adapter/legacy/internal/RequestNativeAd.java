/*
 * Deferred load of one native ad from the legacy SDK for a single mediation request ID. It first
 * sets the platform name on the object returned by PlatformHelper.getInstance, using the current
 * mediation platform. It then calls TapsellNativeBannerManager.getAd with the MEDIATION SDK
 * platform and a callback object that carries the adapter, request ID, request and listener, so
 * the outcome can be reported back against this request.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.content.Context;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Native;
import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.NativeAdapter$requestNewAd$1$1$1;
import ir.tapsell.mediation.core.internal.Platform;
import ir.tapsell.mediation.core.internal.PlatformKt;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.PlatformHelper;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RequestNativeAd extends Lambda implements Function0 {
    public final LegacyNativeAdapter $this_requestNewAd;
    public final AdapterRequest$Native $request;
    public final String $requestId;
    public final AdNetworkRequestListener $listener;

    public RequestNativeAd(LegacyNativeAdapter legacyNativeAdapter, String str, AdapterRequest$Native request, AdNetworkRequestListener listener) {
        super(0);
        this.$this_requestNewAd = legacyNativeAdapter;
        this.$request = request;
        this.$requestId = str;
        this.$listener = listener;
    }

    @Override
    public final Object invoke() {
        Context context = this.$this_requestNewAd.context;
        String zoneId = this.$request.getZoneId();
        // The SDK platform is always MEDIATION here, whatever platform the host app runs on.
        SdkPlatformEnum sdkPlatform = SdkPlatformEnum.MEDIATION;
        Platform platform = PlatformKt.platform();
        PlatformHelper instance = PlatformHelper.getInstance();
        // The platform name is written before getPlatform reads it back, so swapping these two
        // calls would pass the previous value to getAd.
        instance.setPlatform(platform.name());
        ir.tapsell.sdk.models.platform.Platform legacyPlatform = instance.getPlatform();
        // Each request ID gets its own callback object, so outcomes of parallel loads for the same
        // request are reported under their own IDs.
        TapsellNativeBannerManager.getAd(context, zoneId, sdkPlatform, legacyPlatform, new NativeAdapter$requestNewAd$1$1$1(this.$this_requestNewAd, this.$requestId, this.$request, this.$listener));
        return Unit.INSTANCE;
    }
}
