/*
 * Connects the Tapsell SDK's full-screen ads to the mediation rewarded adapter contract. Each
 * request fans out into one RequestFullScreenAd task per mediation request id, handed to
 * ExecutorsKt.uiExecutor. Showing is passed to a single FullScreenAdapter created for the REWARDED
 * type, and all requests and shows on this instance share it.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.app.Activity;
import android.content.Context;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Rewarded;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.adnetwork.adapter.RewardedAdapter;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

public final class LegacyRewardedAdapter extends RewardedAdapter {
    /**
     * Its adType is REWARDED, the value RewardedCloseAction checks before it grants a reward.
     */
    public final FullScreenAdapter fullScreenAdapter;
    public final Context context;

    public LegacyRewardedAdapter(Context context) {
        this.context = context;
        this.fullScreenAdapter = new FullScreenAdapter(AdType.REWARDED);
    }

    @Override
    public void requestNewAd(AdapterRequest$Rewarded adRequest, Activity activity, AdNetworkRequestListener listener) {
        // One task is scheduled per mediation request id, all with the same zone id; an empty id
        // list schedules nothing and no listener method is called here.
        for (String mediationRequestId : adRequest.getMediationRequestIds()) {
            FullScreenAdapter fullScreenAdapter = this.fullScreenAdapter;
            Context context;
            // The activity is used as the context when one is given; otherwise the context held
            // since construction is used.
            if (activity != null) {
                context = activity;
            } else {
                context = this.context;
            }
            String zoneId = adRequest.getZoneId();
            ExecutorsKt.uiExecutor(new RequestFullScreenAd(context, zoneId, fullScreenAdapter, listener, mediationRequestId));
        }
    }

    @Override
    public void showAd(String requestId, AdOptions.Rewarded adOptions, Activity activity, AdapterAdStateListener.Rewarded listener) {
        // The request id selects what to show; the rewarded options argument is not passed on.
        this.fullScreenAdapter.showAd(activity, requestId, listener);
    }
}
