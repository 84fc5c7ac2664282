/*
 * Delivers a failed request to its result listener when invoked, using the string form of the fill
 * result's ad network errors as the message.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.RequestResultListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RequestFailureCallback extends Lambda implements Function0 {
    /**
     * Only adNetworkErrors is read from the stored fill result.
     */
    public final FillResult error;

    public final RequestResultListener listener;

    public RequestFailureCallback(RequestResultListener requestResultListener, FillResult fillResult) {
        super(0);
        this.listener = requestResultListener;
        this.error = fillResult;
    }

    @Override
    public final Object invoke() {
        this.listener.onFailure(this.error.adNetworkErrors.toString());
        return Unit.INSTANCE;
    }
}
