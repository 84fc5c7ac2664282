/*
 * Requests one native ad for the captured placement id when invoked, through the debouncer's
 * request manager with the captured activity and Flutter result listener, ignoring the argument it
 * gets.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.request.AdRequest$Native;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SingleNativeRequestCallback extends Lambda implements Function1 {
    public final AdRequestDebouncer this$0;
    public final String $placementId;
    public final Activity $activity;
    public final FlutterResultListener $listener;

    public SingleNativeRequestCallback(AdRequestDebouncer adRequestDebouncer, String str, Activity activity, FlutterResultListener flutterResultListener) {
        super(1);
        this.this$0 = adRequestDebouncer;
        this.$placementId = str;
        this.$activity = activity;
        this.$listener = flutterResultListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The count is fixed at 1 here, so unlike the multi-native path no configured limit is
        // read.
        this.this$0.requestManager.request(new AdRequest$Native(this.$placementId), this.$activity, null, this.$listener, 1);
        return Unit.INSTANCE;
    }
}
