package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.element.Element;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Closes the ad page for this view's ad id when invoked with no arguments.
 */
public final class WebViewDismissAction extends k91 implements ru0 {
    public final WebViewAdView adView;

    public WebViewDismissAction(WebViewAdView adView) {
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
