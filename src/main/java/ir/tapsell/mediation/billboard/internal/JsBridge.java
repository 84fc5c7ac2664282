/*
 * Its two @JavascriptInterface methods let page script close the ad or report a click. Each call
 * only schedules a handler through ExecutorsKt.uiExecutor, and the handler then reaches back into
 * this bridge for its onDismiss or onInit action.
 */
package ir.tapsell.mediation.billboard.internal;

import android.webkit.JavascriptInterface;

import ir.tapsell.mediation.core.internal.ExecutorsKt;

public final class JsBridge implements JsInterface {
    public final WebViewInitAction onInit;
    public final WebViewDismissAction onDismiss;

    public JsBridge(WebViewInitAction onInit, WebViewDismissAction onDismiss) {
        this.onInit = onInit;
        this.onDismiss = onDismiss;
    }

    @Override
    public final String getName() {
        return "JSInterface";
    }

    @JavascriptInterface
    public final void close() {
        ExecutorsKt.uiExecutor(new WebViewCloseHandler(this));
    }

    @JavascriptInterface
    public final void startIntent(String actionType, String uri, String extra1, String extra2, String extra3) {
        // The first four arguments are null-checked here, so a call with any of them null fails
        // before anything is scheduled.
        actionType.getClass();
        uri.getClass();
        extra1.getClass();
        extra2.getClass();
        ExecutorsKt.uiExecutor(new WebViewClickHandler(actionType, uri, this, extra1, extra2, extra3));
    }
}
