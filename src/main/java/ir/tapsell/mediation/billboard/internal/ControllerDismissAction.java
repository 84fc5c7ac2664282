package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.Element;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Dismisses the page of the controller ad view, using that view's own ad id, when invoked with no
 * arguments.
 */
public final class ControllerDismissAction extends k91 implements ru0 {
    public final ControllerAdView adView;

    public ControllerDismissAction(ControllerAdView adView) {
        super(0);
        this.adView = adView;
    }

    @Override
    public final Object invoke() {
        Element element = this.adView;
        element.dismissPage(element.getAdId());
        return bu2.a;
    }
}
