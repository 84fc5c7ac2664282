/*
 * Connects the mediation native-ad calls to the billboard ad system. requestNewAd sends a native
 * AdRequest for the zone, along with the mediation request ids, to the requester. showAd and
 * destroyAd then find the loaded ad id by request id in adIds and post the real work to the UI
 * executor. A missing request id becomes AdNotFoundException. The catch blocks rethrow every
 * throwable unchanged.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Native;
import ir.tapsell.mediation.ad.views.ntv.NativeAdView;
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.adnetwork.adapter.ErrorStage;
import ir.tapsell.mediation.adnetwork.adapter.NativeAdapter;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class BillboardNativeAdapter extends NativeAdapter {
    public final AdRequester requester;
    /**
     * Maps request id to billboard ad id. destroyAd removes entries; showAd only reads them.
     */
    public final LinkedHashMap adIds;
    public final AdFinderDependencies billboardManager;
    public final AdStateBinder callbacks;
    /**
     * Native ad view containers keyed by request id. destroyAd clears an entry only when an ad id
     * was also found for that request.
     */
    public final LinkedHashMap containers;

    public BillboardNativeAdapter(AdFinderDependencies billboardManager2, AdStateBinder callbacks2, AdRequester requester2) {
        super();
        billboardManager2.getClass();
        callbacks2.getClass();
        requester2.getClass();
        this.requester = requester2;
        this.adIds = new LinkedHashMap<>();
        this.billboardManager = billboardManager2;
        this.callbacks = callbacks2;
        this.containers = new LinkedHashMap<>();
    }

    @Override
    public final void destroyAd(String requestId) {
        try {
            requestId.getClass();
            // The entry is removed before the destroy task is posted. A second destroyAd for the
            // same request id therefore finds nothing and throws.
            String adId = (String) adIds.remove(requestId);
            Unit result;
            if (adId != null) {
                ExecutorsKt.uiExecutor(new DestroyAdTask(this, adId));
                NativeAdViewContainer removed = (NativeAdViewContainer) containers.remove(requestId);
                if (removed != null) {
                    ExecutorsKt.uiExecutor(new ContainerClearTask(removed));
                }
                result = Unit.INSTANCE;
            } else {
                // A null result marks the not-found case and is turned into AdNotFoundException
                // with the DESTROY stage just below.
                result = null;
            }
            if (result == null) {
                throw new AdNotFoundException(AdNetwork.Name.Tapsell, getType(), requestId, ErrorStage.DESTROY);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void requestNewAd(AdapterRequest$Native request, Activity activity, AdNetworkRequestListener adNetworkRequestListener) {
        request.getClass();
        adNetworkRequestListener.getClass();
        // The request and listener are null-checked; the activity is neither checked nor passed
        // on.
        this.requester.request(new AdRequest.Native(request.getZoneId()), request.getMediationRequestIds(), new NativeAdLoadCallback(this, adNetworkRequestListener));
    }

    @Override
    public final void showAd(String requestId, NativeAdView nativeAdView, AdOptions.Native options, Activity activity,
            AdapterAdStateListener.Native listener) {
        try {
            requestId.getClass();
            nativeAdView.getClass();
            activity.getClass();
            listener.getClass();
            String adId = (String) adIds.get(requestId);
            Unit result;
            if (adId != null) {
                // The request id fills ShowNativeAdTask's zoneId parameter, so it later becomes
                // the zone id in the stored show info. The lookup uses get, not remove, so the ad
                // id stays mapped after showing.
                ExecutorsKt.uiExecutor(new ShowNativeAdTask(this, requestId, adId, nativeAdView, listener));
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                // Unlike destroyAd, this not-found exception passes no error stage.
                throw new AdNotFoundException(AdNetwork.Name.Tapsell, getType(), requestId, null, 8, null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
