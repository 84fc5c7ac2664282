package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.RequestResultListener;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * A deferred task that tells the listener a request was refused because the app is not active
 * on the server.
 */
public final class InactiveAppFailureAction extends Lambda implements Function0 {

    public final RequestResultListener listener;

    public InactiveAppFailureAction(RequestResultListener listener) {
        // Arity 0 matches Function0. Nothing is reported at construction, only when invoke runs,
        // and each call reports again.
        super(0);
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        listener.onFailure("Failed to request ad: the app is not active.");
        return Unit.INSTANCE;
    }
}
