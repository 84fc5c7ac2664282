/*
 * Hides the manager's stored web view and forces a redraw; OnLoadErrorHandler queues it through
 * uiExecutor after a failed load.
 */
package ir.tapsell.mediation.billboard.internal;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HideViewAction extends Lambda implements Function0 {
    public final WebViewManager manager;

    public HideViewAction(WebViewManager manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        // Each read goes to the manager field and is null-checked, so nothing happens while no
        // view has been stored.
        View view = manager.webView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }

        View view2 = manager.webView;
        if (view2 != null) {
            view2.invalidate();
        }
        return Unit.INSTANCE;
    }
}
