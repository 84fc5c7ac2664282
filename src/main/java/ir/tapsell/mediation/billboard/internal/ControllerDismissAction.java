/*
 * Dismisses the page of the captured controller ad view by passing the view's own ad id to
 * dismissPage; it does no logging and returns Unit.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.Element;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ControllerDismissAction extends Lambda implements Function0 {
    public final ControllerAdView adView;

    public ControllerDismissAction(ControllerAdView adView) {
        super(0);
        this.adView = adView;
    }

    @Override
    public final Object invoke() {
        Element element = this.adView;
        element.dismissPage(element.getAdId());
        return Unit.INSTANCE;
    }
}
