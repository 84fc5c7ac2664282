/*
 * Native-ad adapter for the legacy network that queues loads, tracks loaded ads and starts showing
 * them. requestNewAd queues one RequestNativeAd per mediation request ID, and
 * NativeAdRequestSuccess later records the legacy zone and ad IDs in adInfos. showAd looks the ID
 * up there and queues RegisterNativeAd. destroyAd only tells the Flutter side through the
 * communicator and does not remove the adInfos entry.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.app.Activity;
import android.content.Context;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Native;
import ir.tapsell.mediation.ad.views.ntv.NativeAdView;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.adnetwork.adapter.NativeAdapter;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class LegacyNativeAdapter extends NativeAdapter {
    public final Context context;
    public final LegacyFlutterCommunicator flutterCommunicator;
    /**
     * Stores Tapsell Legacy zone and ad IDs for list of currently loaded ads.
     * <p>
     * Key is the ad ID, used inside the mediation module, where value holds the corresponding Tapsell Legacy IDs.
     */
    public final LinkedHashMap<String, NativeAdInfo> adInfos;
    public final NativeListenerRegistry listenerRegistry;

    public LegacyNativeAdapter(
            final NativeListenerRegistry listenerRegistry,
            final LegacyFlutterCommunicator flutterCommunicator,
            final Context context
    ) {
        this.listenerRegistry = listenerRegistry;
        this.flutterCommunicator = flutterCommunicator;
        this.context = context;
        // A LinkedHashMap keeps entries in the order they were first stored.
        this.adInfos = new LinkedHashMap<>();
    }

    @Override
    public final void destroyAd(String adId) {
        flutterCommunicator.destroyNativeAd(adId);
    }

    @Override
    public final void requestNewAd(AdapterRequest$Native r, Activity activity, AdNetworkRequestListener listener) {
        // Each mediation request ID becomes its own load task, so a request with two IDs starts
        // two legacy loads.
        for (String requestId : r.getMediationRequestIds()) {
            ExecutorsKt.uiExecutor(new RequestNativeAd(this, requestId, r, listener));
        }
    }

    @Override
    public final void showAd(
            String adId,
            NativeAdView nativeView,
            AdOptions.Native nativeAdOptions,
            Activity activity,
            AdapterAdStateListener.Native listener
    ) {
        try {
            // result is set to Unit only when an entry exists. A null result means no load ever
            // stored this ID, and that case is turned into AdNotFoundException. The nativeView and
            // options arguments are not used here.
            NativeAdInfo adInfo = adInfos.get(adId);
            Unit result;
            if (adInfo != null) {
                // The actual lookup of the legacy banner happens later inside RegisterNativeAd, so
                // this method returns before the ad is shown.
                ExecutorsKt.uiExecutor(new RegisterNativeAd(this, adInfo, adId, listener));
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                throw new AdNotFoundException(AdNetwork.Name.Legacy, AdType.NATIVE, adId, null, 8, null);
            }
        } catch (Throwable throwable) {
            // Any throwable, including the AdNotFoundException above, reaches the caller
            // unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
