/*
 * When invoked, issues one interstitial request for the captured placement id through the
 * debouncer's request manager, with the captured activity and Flutter result listener; the
 * argument it receives is not used.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.request.AdRequest$Interstitial;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InterstitialRequestCallback extends Lambda implements Function1 {
    public final AdRequestDebouncer this$0;
    public final String $placementId;
    public final Activity $activity;
    public final FlutterResultListener $listener;

    public InterstitialRequestCallback(AdRequestDebouncer adRequestDebouncer, String str, Activity activity, FlutterResultListener flutterResultListener) {
        super(1);
        this.this$0 = adRequestDebouncer;
        this.$placementId = str;
        this.$activity = activity;
        this.$listener = flutterResultListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The trailing 1 is the ad count, which the multi-native callback replaces with a capped
        // value.
        this.this$0.requestManager.request(new AdRequest$Interstitial(this.$placementId), this.$activity, null, this.$listener, 1);
        return Unit.INSTANCE;
    }
}
