/*
 * Sends a Controller.pause message with no arguments to the ad view's renderer, read when the
 * action runs. When that field is null nothing is sent and Unit is still returned.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ControllerPauseAction extends Lambda implements Function0 { public final ControllerAdView adView;

    public ControllerPauseAction(ControllerAdView adView) {
        super(0);
        this.adView = adView;
    }

    @Override
    public final Object invoke() {
        WebViewManager renderer = this.adView.renderer;
        if (renderer != null) {
            renderer.send("Controller.pause", new String[0]);
        }

        return Unit.INSTANCE;
    }
}
