/*
 * Handles a finished page load: while IDLE it marks the manager LOADED, stores the loaded view,
 * queues showing it when a container is set and passes the view to onSuccess.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OnLoadSuccessHandler extends Lambda implements
        Function1 {
    public final WebViewManager manager;

    public OnLoadSuccessHandler(WebViewManager manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object o) {
        JavascriptWebView webView = (JavascriptWebView) o;

        final WebViewManager manager = this.manager;
        // The IDLE check drops results that arrive after another outcome or after terminate;
        // LOADED is the state callFunction needs to run scripts.
        if (manager.state == WebViewState.IDLE) {
            manager.state = WebViewState.LOADED;
            // Stored before ShowViewAction is queued because that action reads the view from the
            // manager.
            manager.webView = webView;

            if (manager.container != null) {
                ExecutorsKt.uiExecutor(new ShowViewAction(manager, manager.container));
            }

            Lambda onSuccess = this.manager.onSuccess;
            if (onSuccess != null) {
                ((Function1) onSuccess).invoke(webView);
            }
        }
        return Unit.INSTANCE;
    }
}
