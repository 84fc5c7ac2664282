/*
 * Runs the show step for a loaded native banner. It records the show with
 * TapsellNativeBannerManager for the request's zone and ad ids, stores the caller's listener under
 * the mediation request id, and then asks the Flutter side to display the banner's content. The
 * fields are set at construction and read only when invoke runs.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv;

import android.content.Context;

import ir.tapsell.mediation.adapter.legacy.internal.LegacyFlutterCommunicator;
import ir.tapsell.mediation.adapter.legacy.internal.NativeListenerRegistry;
import ir.tapsell.mediation.adapter.legacy.internal.NativeAdInfo;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyNativeAdapter;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.sdk.nativeads.TapsellNativeBanner;
import ir.tapsell.sdk.nativeads.TapsellNativeBannerManager;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowNativeAdAction extends Lambda implements Function0 {
    public final NativeAdInfo $request;
    public final AdapterAdStateListener.Native $listener;
    public final String $mediationRequestId;
    public final TapsellNativeBanner $this_showAd;
    public final LegacyNativeAdapter this$0;

    public ShowNativeAdAction(LegacyNativeAdapter legacyNativeAdapter, NativeAdInfo nativeAdRequest, String str, AdapterAdStateListener.Native listener, TapsellNativeBanner tapsellNativeBanner) {
        super(0);
        this.this$0 = legacyNativeAdapter;
        this.$request = nativeAdRequest;
        this.$mediationRequestId = str;
        this.$listener = listener;
        this.$this_showAd = tapsellNativeBanner;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        Context context = this.this$0.context;
        NativeAdInfo nativeAdRequest = this.$request;
        TapsellNativeBannerManager.recordTapsellPlusDoing(context, nativeAdRequest.zoneId, nativeAdRequest.adId);
        NativeListenerRegistry nativeAdListenerStore = this.this$0.listenerRegistry;
        String str = this.$mediationRequestId;
        AdapterAdStateListener.Native listener = this.$listener;
        // These three getClass() calls throw NullPointerException if the registry, the request id
        // or the listener is null, so nothing is stored under a null key.
        nativeAdListenerStore.getClass();
        str.getClass();
        listener.getClass();
        // A listener already stored under the same request id is replaced. Because it is stored
        // before showNativeAd, the listener is in the map by the time Flutter is asked to show the
        // ad.
        nativeAdListenerStore.listeners.put(str, listener);
        LegacyFlutterCommunicator flutterCommunicator = this.this$0.flutterCommunicator;
        // The banner is converted to LegacyNativeBannerContent, the type whose JSON form
        // LegacyNativeBannerContentJsonAdapter defines.
        flutterCommunicator.showNativeAd(this.$mediationRequestId, LegacyNativeBannerContent.Companion.from(this.$this_showAd));
        return Unit.INSTANCE;
    }
}
