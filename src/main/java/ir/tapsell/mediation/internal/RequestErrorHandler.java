/*
 * Handles a failed fill by removing the result listener registered for the request's ad id from
 * the request manager and, if one was there, posting a failure callback for it to the UI executor.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdRequestManager;
import ir.tapsell.mediation.ad.request.RequestResultListener;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RequestErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AdRequestManager requestManager;

    public RequestErrorHandler(AdRequestManager adRequestManager) {
        super(1);
        this.requestManager = adRequestManager;
    }

    @Override
    public final Unit invoke(Object obj) {
        FillResult fillResult = (FillResult) obj;
        // Because this handler and the fill handler both remove the entry, only the first outcome
        // for an ad id reaches its listener.
        RequestResultListener requestResultListener = this.requestManager.listeners.remove(fillResult.request.adId);
        if (requestResultListener != null) {
            ExecutorsKt.uiExecutor(new RequestFailureCallback(requestResultListener, fillResult));
        }
        return Unit.INSTANCE;
    }
}
