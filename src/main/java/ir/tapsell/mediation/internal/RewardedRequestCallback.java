/*
 * When invoked, requests one rewarded ad for the captured placement id through the debouncer's
 * request manager, passing the captured activity and Flutter result listener; the invoke argument
 * is ignored.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.request.AdRequest$Rewarded;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RewardedRequestCallback extends Lambda implements Function1 {
    public final AdRequestDebouncer this$0;
    public final String $placementId;
    public final Activity $activity;
    public final FlutterResultListener $listener;

    public RewardedRequestCallback(AdRequestDebouncer adRequestDebouncer, String str, Activity activity, FlutterResultListener flutterResultListener) {
        super(1);
        this.this$0 = adRequestDebouncer;
        this.$placementId = str;
        this.$activity = activity;
        this.$listener = flutterResultListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The null third argument and the count of 1 are the same as in the interstitial, banner
        // and single-native callbacks.
        this.this$0.requestManager.request(new AdRequest$Rewarded(this.$placementId), this.$activity, null, this.$listener, 1);
        return Unit.INSTANCE;
    }
}
