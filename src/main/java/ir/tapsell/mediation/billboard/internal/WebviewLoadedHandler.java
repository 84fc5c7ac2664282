/*
 * Runs as WebViewConfig.onSuccess once the page at baseUrl has loaded. It logs at debug level with
 * the element tag and sends the element's html to the page's load function. It then invokes the
 * appearance callback and starts the element's animation on the FrameLayout.
 */
package ir.tapsell.mediation.billboard.internal;

import android.webkit.WebView;
import android.widget.FrameLayout;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.draw.animation.AnimationRunner;
import ir.tapsell.mediation.billboard.ad.element.ElementAppearance;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class WebviewLoadedHandler extends Lambda<Unit> implements Function1<WebView, Unit> {
    public WebviewLoadedHandler(WebviewElement webviewElement, ElementAppearance elementAppearance, FrameLayout frameLayout) {
        super(1);
        this.element = webviewElement;
        this.onLoaded = elementAppearance;
        this.layout = frameLayout;
    }

    public final FrameLayout layout;
    public final ElementAppearance onLoaded;
    public final WebviewElement element;

    @Override
    public final Unit invoke(WebView webView) {
        WebviewElement webviewElement = this.element;
        TapsellLogger tapsellLogger = Tlog.INSTANCE;
        LogTag logTag = LogTag.INSTANCE;
        tapsellLogger.debug_L5T3pkA(logTag.getT_BILLBOARD_cs9civ0(), logTag.getT_WEBVIEW_cs9civ0$billboard_release(), "Webview loaded successfully", new Pair("ElementTag", webviewElement.getTag()));
        WebviewElement webviewElement2 = webviewElement;
        // Reads the controller from the element instead of capturing it, so if destroy ran before
        // the load finished, the controller is null and the html push is skipped.
        WebViewManager webViewManager = webviewElement2.webController;
        if (webViewManager != null) {
            webViewManager.callJs("load", webviewElement2.html);
        }
        // Called after the html push, so the appearance callback runs once the content has been
        // sent. It still runs when the controller was gone, and the animation starts either way.
        this.onLoaded.invoke();
        AnimationRunner.start(this.layout, this.element.getAnimation());
        return Unit.INSTANCE;
    }
}
