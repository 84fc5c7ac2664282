/*
 * Finishes showing a web view element once its page has loaded. It logs the element tag, tells the
 * page about the impression, and sends the load message with the element's url. It then runs the
 * host callback, animates the container with the element's animation, and finally sends
 * Controller.isDisplayed.
 */
package ir.tapsell.mediation.billboard.internal;

import android.webkit.WebView;
import android.widget.FrameLayout;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.draw.animation.ElementAnimator;
import ir.tapsell.mediation.billboard.ad.element.ElementHost;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class WebViewLoadSuccessHandler extends Lambda implements Function1 {
    public final WebViewAdView adView;
    public final ElementHost element;
    public final FrameLayout layout;

    public WebViewLoadSuccessHandler(WebViewAdView adView, ElementHost element, FrameLayout layout) {
        super(1);
        this.adView = adView;
        this.element = element;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object webView) {
        ((WebView) webView).getClass();
        TapsellLogger logger = Tlog.INSTANCE;
        LogTag logTag = LogTag.INSTANCE;
        String billboardTag = logTag.getT_BILLBOARD_cs9civ0();
        String webViewTag = logTag.getT_WEBVIEW_cs9civ0$billboard_release();
        Pair[] details = new Pair[1];
        details[0] = new Pair("ElementTag", this.adView.getTag());
        logger.debug_L5T3pkA(billboardTag, webViewTag, "Webview loaded successfully", details);
        // Each message re-reads adView.controller and is skipped when it is null, so a manager
        // cleared by destroy is never messaged.
        WebViewManager controller = this.adView.controller;
        if (controller != null) {
            controller.send("Controller.impression", new String[0]);
        }

        WebViewAdView loadedView = this.adView;
        WebViewManager loadController = loadedView.controller;
        if (loadController != null) {
            loadController.send("load", loadedView.url);
        }

        // The host is invoked and the animation started before isDisplayed is sent, so the page
        // hears it is displayed only after both.
        this.element.invoke();
        ElementAnimator.animate(this.layout, this.adView.getAnimation());
        // Read again after the host callback and the animation rather than reusing the earlier
        // value.
        controller = this.adView.controller;
        if (controller != null) {
            controller.send("Controller.isDisplayed", new String[0]);
        }

        return Unit.INSTANCE;
    }
}
