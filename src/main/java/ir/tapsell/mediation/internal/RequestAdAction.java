package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.request.AdRequestManager;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * A deferred task that requests an ad when invoked. It returns bu2.a as its result.
 */
public final class RequestAdAction extends k91 implements ru0 {

    public final AdRequestManager adRequest;
    public final RequestInfo requestInfo;
    public final Activity activity;

    public RequestAdAction(
            AdRequestManager adRequest,
            RequestInfo requestInfo,
            Activity activity
    ) {
        // The superclass gets 0, and invoke takes no arguments.
        super(0);
        this.adRequest = adRequest;
        this.requestInfo = requestInfo;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        adRequest.requestAd(requestInfo, activity);
        return bu2.a;
    }
}
