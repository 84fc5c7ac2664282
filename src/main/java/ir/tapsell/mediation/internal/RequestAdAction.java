/*
 * Deferred action that starts an ad request: invoke passes the captured request and activity to
 * AdRequestManager.requestAd and returns Unit.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.request.AdRequest;
import ir.tapsell.mediation.ad.request.AdRequestManager;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RequestAdAction extends Lambda implements Function0 {

    public final AdRequestManager adRequest;
    public final AdRequest requestInfo;
    public final Activity activity;

    public RequestAdAction(
            AdRequestManager adRequest,
            AdRequest requestInfo,
            Activity activity
    ) {
        super(0);
        this.adRequest = adRequest;
        this.requestInfo = requestInfo;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Uses only the values captured at construction, so a later invoke requests with that same
        // request and activity.
        adRequest.requestAd(requestInfo, activity);
        return Unit.INSTANCE;
    }
}
