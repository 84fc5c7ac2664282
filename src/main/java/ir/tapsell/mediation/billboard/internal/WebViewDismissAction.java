/*
 * Dismisses the page of the captured web view ad view by passing that view's own ad id to
 * dismissPage, then returns Unit. WebViewCloseHandler reaches the same view through this action's
 * field.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.Element;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class WebViewDismissAction extends Lambda implements Function0 {
    public final WebViewAdView adView;

    public WebViewDismissAction(WebViewAdView adView) {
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
