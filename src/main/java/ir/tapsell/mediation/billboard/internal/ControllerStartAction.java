package ir.tapsell.mediation.billboard.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Sends Controller.start to the renderer. Nothing happens when the renderer is null.
 */
public final class ControllerStartAction extends k91 implements ru0 {
    public final ControllerAdView adView;

    public ControllerStartAction(ControllerAdView adView) {
        super(0);
        this.adView = adView;
    }

    @Override
    public final Object invoke() {
        WebViewManager renderer = this.adView.renderer;
        if (renderer != null) {
            renderer.send("Controller.start", new String[0]);
        }

        return bu2.a;
    }
}
