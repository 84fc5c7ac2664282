/*
 * Starts one full-screen ad request on the Tapsell SDK when invoked. It builds request options
 * that mark the call as mediation and carry the SDK's platform model for the current mediation
 * platform. It then calls Tapsell.requestAd with a callback object holding the adapter, listener,
 * request id and zone id. The outcome for this request id reaches the listener through that
 * callback.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.content.Context;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.adapter.legacy.adaptation.FullScreenAdProvider$requestForAd$1$2;
import ir.tapsell.mediation.core.internal.Platform;
import ir.tapsell.mediation.core.internal.PlatformKt;
import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAdRequestOptions;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.PlatformHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RequestFullScreenAd extends Lambda implements Function0 {
    public final Context context;
    public final FullScreenAdapter fullScreenAdapter;
    public final AdNetworkRequestListener listener;
    public final String requestId;
    public final String zoneId;

    public RequestFullScreenAd(Context context, String str, FullScreenAdapter fullScreenAdapter, AdNetworkRequestListener adNetworkRequestListener, String str2) {
        super(0);
        this.context = context;
        this.zoneId = str;
        this.fullScreenAdapter = fullScreenAdapter;
        this.listener = adNetworkRequestListener;
        this.requestId = str2;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        Context context = this.context;
        String zoneId = this.zoneId;
        // Options are built fresh on each call, so tasks for several request ids never share one
        // options object.
        TapsellAdRequestOptions options = new TapsellAdRequestOptions();
        options.setSdkPlatform(SdkPlatformEnum.MEDIATION);
        Platform platform = PlatformKt.platform();
        // The PlatformHelper singleton is set to the platform's name and then read back;
        // setPlatform must run before getPlatform for the options to carry the current platform.
        PlatformHelper instance = PlatformHelper.getInstance();
        instance.setPlatform(platform.name());
        ir.tapsell.sdk.models.platform.Platform platform2 = instance.getPlatform();
        options.setDevPlatform(platform2);
        // The SDK request sees only the zone id; the request id travels in the callback, which
        // keeps results for several ids on one zone apart.
        Tapsell.requestAd(context, zoneId, options, new FullScreenAdProvider$requestForAd$1$2(this.fullScreenAdapter, this.listener, this.requestId, this.zoneId));
        return Unit.INSTANCE;
    }
}
