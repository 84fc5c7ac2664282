/*
 * Handles a close request from the controller's JavaScript. It traces the close under the
 * billboard and JavaScript tags, then asks the ad view held by the bridge's controls to dismiss
 * its page, keyed by that view's own ad id.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ControllerCloseHandler extends Lambda implements Function0 {
    public final ControllerJsInterface bridge;

    public ControllerCloseHandler(ControllerJsInterface bridge) {
        super(0);
        this.bridge = bridge;
    }

    @Override
    public final Object invoke() {
        TapsellLogger logger = Tlog.INSTANCE;
        LogTag logTag = LogTag.INSTANCE;
        logger.trace_L5T3pkA(logTag.getT_BILLBOARD_cs9civ0(), logTag.getT_JAVASCRIPT_cs9civ0$billboard_release(), "Webview was closed successfully.");
        // The ad view is looked up through the bridge when the handler runs, not stored at
        // construction.
        Element element = this.bridge.controls.adView;
        element.dismissPage(element.getAdId());
        return Unit.INSTANCE;
    }
}
