package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.RequestResultListener;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * A deferred task that reports invalid request parameters to the listener.
 */
public final class InvalidParamsFailureAction extends k91 implements ru0 {

    public final RequestResultListener listener;

    public InvalidParamsFailureAction(RequestResultListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // The message is a fixed string that the listener receives unchanged.
        listener.onFailure("Failed to request ad: requestParams is not valid.");
        return bu2.a;
    }

}
