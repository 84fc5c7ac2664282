/*
 * Builds and starts the manager's web view once WebViewManager.load queues it through uiExecutor:
 * it creates a JavascriptWebView, attaches the manager's script bridge and both load handlers,
 * applies the configured visibility and loads the URL.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CreateWebViewAction extends Lambda implements Function0 {
    public final WebViewManager manager;
    public final Context context;
    public final String url;

    public CreateWebViewAction(WebViewManager manager, Context context, String url) {
        super(0);
        this.manager = manager;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        JavascriptWebView webView = new JavascriptWebView(context);

        JsInterface jsInterface = manager.jsInterface;
        // With no bridge set the page gets none; the bridge is added before loadUrl so the page
        // being loaded can reach it under the bridge's own name.
        if (jsInterface != null) {
            webView.addJavascriptInterface(jsInterface, jsInterface.getName());
        }

        webView.setWebViewClient(
                new WebErrorClient(webView,
                        manager.errorHandler,
                        manager.successHandler));

        webView.setVisibility(manager.visibility.toViewVisibility());
        webView.loadUrl(url);
        return Unit.INSTANCE;
    }
}
