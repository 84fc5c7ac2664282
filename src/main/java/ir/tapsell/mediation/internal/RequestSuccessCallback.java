/*
 * Reports a successful request to its result listener as a no-argument function. invoke passes
 * only the ad id from the captured fill info, and AdFillInfoHandler runs it on the UI executor.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.request.RequestResultListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RequestSuccessCallback extends Lambda implements Function0 {
    public final AdFillInfo info;

    public final RequestResultListener listener;

    public RequestSuccessCallback(RequestResultListener requestResultListener, AdFillInfo adFillInfo) {
        super(0);
        this.listener = requestResultListener;
        this.info = adFillInfo;
    }

    @Override
    public final Object invoke() {
        this.listener.onSuccess(this.info.adId);
        return Unit.INSTANCE;
    }
}
