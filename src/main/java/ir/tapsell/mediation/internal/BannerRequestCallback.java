/*
 * Starts one banner ad request when invoked: it builds a banner request from the captured
 * placement id and size and hands it, with the activity and Flutter result listener, to the
 * debouncer's request manager.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.request.AdRequest$Banner;
import ir.tapsell.mediation.ad.request.BannerSize;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BannerRequestCallback extends Lambda implements Function1 {
    public final AdRequestDebouncer this$0;
    public final String $placementId;
    public final BannerSize $size;
    public final Activity $activity;
    public final FlutterResultListener $listener;

    public BannerRequestCallback(AdRequestDebouncer adRequestDebouncer, String str, BannerSize bannerSize, Activity activity, FlutterResultListener flutterResultListener) {
        super(1);
        this.this$0 = adRequestDebouncer;
        this.$placementId = str;
        this.$size = bannerSize;
        this.$activity = activity;
        this.$listener = flutterResultListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument given to invoke is ignored; the trailing 1 is the ad count, the slot where
        // the multi-native callback passes its capped count.
        this.this$0.requestManager.request(new AdRequest$Banner(this.$placementId, this.$size), this.$activity, null, this.$listener, 1);
        return Unit.INSTANCE;
    }
}
