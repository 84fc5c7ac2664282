/*
 * Carries out a close requested through JsBridge.close. It traces the close under the billboard
 * and JavaScript tags, then has the ad view held by the bridge's onDismiss action dismiss its page
 * by its own ad id.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WebViewCloseHandler extends Lambda implements Function0 {
    public final JsBridge bridge;

    public WebViewCloseHandler(JsBridge bridge) {
        super(0);
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        TapsellLogger logger = Tlog.INSTANCE;
        LogTag logTag = LogTag.INSTANCE;
        logger.trace_L5T3pkA(logTag.getT_BILLBOARD_cs9civ0(), logTag.getT_JAVASCRIPT_cs9civ0$billboard_release(), "Webview was closed successfully.");
        // The dismiss action's view is used directly; the action itself is not invoked.
        Element element = this.bridge.onDismiss.adView;
        element.dismissPage(element.getAdId());
        return Unit.INSTANCE;
    }
}
