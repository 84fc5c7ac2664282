/*
 * Issues one native ad request for several ads at once, with the count bounded by configuration.
 * When invoked it reads the limit from the debouncer's config. If the captured count is above that
 * limit, it logs an error and uses the limit instead. Otherwise it keeps the count. Either way it
 * then calls the request manager once.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;
import android.util.Log;

import ir.tapsell.mediation.ad.request.AdRequest$Native;
import ir.tapsell.mediation.ad.request.AdRequestManager;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.BaseConfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class MultiNativeRequestCallback extends Lambda implements Function1 {
    public final AdRequestDebouncer this$0;
    public final String $placementId;
    public final Activity $activity;
    public final FlutterResultListener $listener;
    public final int $count;

    public MultiNativeRequestCallback(AdRequestDebouncer adRequestDebouncer, String str, Activity activity, FlutterResultListener flutterResultListener, int i) {
        super(1);
        this.this$0 = adRequestDebouncer;
        this.$placementId = str;
        this.$activity = activity;
        this.$listener = flutterResultListener;
        this.$count = i;
    }

    @Override
    public final Object invoke(Object obj) {
        AdRequestManager requestManager = this.this$0.requestManager;
        AdRequest$Native nativeR = new AdRequest$Native(this.$placementId);
        Activity activity = this.$activity;
        FlutterResultListener flutterResultListener = this.$listener;
        BaseConfig config = this.this$0.config;
        // The requested count is capped at the configured maximum of joint native requests.
        int maxAllowedJointNativeRequests = config.getInteger("maxAllowedJointNativeRequests", 5);
        if (this.$count > maxAllowedJointNativeRequests) {
            StringBuilder sb = new StringBuilder();
            sb.append("Requested number of ads exceeds the maximum of ");
            sb.append(maxAllowedJointNativeRequests);
            sb.append(". The maximum will be used.");
            Log.e(LogTag.T_TAPSELL(), sb.toString());
        } else {
            // Counts at or below the limit pass through unchanged, including zero or negative
            // values.
            maxAllowedJointNativeRequests = this.$count;
        }
        requestManager.request(nativeR, activity, null, flutterResultListener, maxAllowedJointNativeRequests);
        return Unit.INSTANCE;
    }
}
