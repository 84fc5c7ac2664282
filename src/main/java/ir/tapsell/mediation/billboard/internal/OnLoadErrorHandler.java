/*
 * Handles a failed page load: while the manager is IDLE it marks it FAILED, queues hiding of the
 * view and passes the error to the onError callback.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnLoadErrorHandler extends Lambda implements Function1 {
    public final WebViewManager manager;

    public OnLoadErrorHandler(WebViewManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable throwable = (Throwable) o;

        final WebViewManager manager = this.manager;
        // Only an IDLE manager reacts, so a result after success, failure or terminate is ignored,
        // and setting FAILED first keeps a second error from being reported.
        if (manager.state == WebViewState.IDLE) {
            manager.state = WebViewState.FAILED;
            ExecutorsKt.uiExecutor(new HideViewAction(manager));
            Lambda onError = this.manager.onError;
            if (onError != null) {
                ((Function1) onError).invoke(throwable);
            }
        }
        return Unit.INSTANCE;
    }
}
