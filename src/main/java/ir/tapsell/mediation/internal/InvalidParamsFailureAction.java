/*
 * Deferred action that, when invoked, reports invalid request parameters by calling the listener's
 * onFailure with a fixed message and returns Unit.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.RequestResultListener;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InvalidParamsFailureAction extends Lambda implements Function0 {

    public final RequestResultListener listener;

    public InvalidParamsFailureAction(RequestResultListener listener) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        listener.onFailure("Failed to request ad: requestParams is not valid.");
        return Unit.INSTANCE;
    }

}
