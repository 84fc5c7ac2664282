/*
 * Makes the manager's loaded web view visible, redraws it and adds it to the given container;
 * OnLoadSuccessHandler queues it through uiExecutor after a page loads.
 */
package ir.tapsell.mediation.billboard.internal;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowViewAction extends Lambda implements Function0 {

    public final WebViewManager manager;
    public final FrameLayout container;

    public ShowViewAction(WebViewManager manager, FrameLayout container) {
        super(0);
        this.manager = manager;
        this.container = container;
    }

    @Override
    public final Object invoke() {

        // The view was created with the configured ViewVisibility, which WebViewConfig fixes at
        // GONE, so it is switched to VISIBLE here before being added.
        View view = manager.webView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        View view2 = manager.webView;
        if (view2 != null) {
            view2.invalidate();
        }

        container.addView(manager.webView);
        return Unit.INSTANCE;
    }
}
