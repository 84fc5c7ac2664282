/*
 * Interstitial adapter that loads and shows full-screen ads from the legacy network by delegating
 * to one FullScreenAdapter configured for INTERSTITIAL. requestNewAd queues one
 * RequestFullScreenAd task per mediation request ID through uiExecutor. showAd passes the ad ID to
 * that same handler, so loads and shows go through the same object.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.app.Activity;
import android.content.Context;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Interstitial;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.adnetwork.adapter.InterstitialAdapter;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

public final class LegacyInterstitialAdapter extends InterstitialAdapter {
    public final Context context;
    /**
     * A single handler is shared by requestNewAd and showAd for the whole life of this adapter
     * instance.
     */
    public final FullScreenAdapter interstitialHandler = new FullScreenAdapter(AdType.INTERSTITIAL);

    public LegacyInterstitialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void requestNewAd(AdapterRequest$Interstitial request, Activity activity, AdNetworkRequestListener listener) {
        for (String mediationRequestId : request.getMediationRequestIds()) {
            // When no Activity is supplied, the stored context is used instead. A request carrying
            // three mediation IDs queues three separate tasks, each with its own ID.
            ExecutorsKt.uiExecutor(new RequestFullScreenAd((activity != null) ? activity : context, request.getZoneId(), interstitialHandler, listener, mediationRequestId));
        }
    }

    @Override
    public final void showAd(String adId, AdOptions.Interstitial adOptions, Activity activity, AdapterAdStateListener.Interstitial listener) {
        // The ad options are not passed on; only the activity, ad ID and listener reach the
        // handler.
        interstitialHandler.showAd(activity, adId, listener);
    }
}
