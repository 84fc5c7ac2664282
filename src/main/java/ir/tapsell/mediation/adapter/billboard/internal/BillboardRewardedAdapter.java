/*
 * Connects mediation rewarded-ad calls to the billboard system. requestNewAd sends a rewarded
 * AdRequest for the zone to the requester. RewardedRequestCallback then records the loaded ad id
 * under its request id in adIds. showAd reads that id and posts ShowRewardedAction to the UI
 * executor, which shows the ad through showCourier and registers the listener with callbacks. A
 * request id with no loaded ad makes showAd throw AdNotFoundException. The catch block rethrows
 * any throwable unchanged.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Rewarded;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.adnetwork.adapter.RewardedAdapter;
import ir.tapsell.mediation.billboard.ad.ShowCourier;
import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class BillboardRewardedAdapter extends RewardedAdapter {
    public final AdRequester requester;
    public final ShowCourier showCourier;
    public final AdStateBinder callbacks;
    /**
     * Request id to billboard ad id, written by RewardedRequestCallback.onLoaded.
     */
    public final LinkedHashMap adIds;

    public BillboardRewardedAdapter(AdRequester adRequester, ShowCourier showCourier2, AdStateBinder adCallbacks) {
        super();
        adRequester.getClass();
        showCourier2.getClass();
        adCallbacks.getClass();
        this.requester = adRequester;
        this.showCourier = showCourier2;
        this.callbacks = adCallbacks;
        this.adIds = new LinkedHashMap<>();
    }

    @Override
    public final void requestNewAd(AdapterRequest$Rewarded rewarded, Activity activity,
            AdNetworkRequestListener adNetworkRequestListener) {
        rewarded.getClass();
        adNetworkRequestListener.getClass();
        // The rewarded request and listener are null-checked; the activity is neither checked nor
        // used.
        requester.request(new AdRequest.Rewarded(rewarded.getZoneId()), rewarded.getMediationRequestIds(), new RewardedRequestCallback(this, adNetworkRequestListener));
    }

    @Override
    public final void showAd(String requestId, AdOptions.Rewarded rewarded, Activity activity,
            AdapterAdStateListener.Rewarded listener) {
        try {
            requestId.getClass();
            activity.getClass();
            listener.getClass();
            // get rather than remove: the mapping stays after showAd, so a repeated call posts
            // another ShowRewardedAction for the same ad id.
            String adId = (String) adIds.get(requestId);
            Unit result;
            if (adId != null) {
                ExecutorsKt.uiExecutor(new ShowRewardedAction(this, adId, listener));
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
            if (result == null) {
                // A null result means no ad id was stored for this request id.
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
