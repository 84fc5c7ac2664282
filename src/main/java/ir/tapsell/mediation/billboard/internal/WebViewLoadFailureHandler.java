package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.TapsellException;

import unnamed.bu2;
import unnamed.k91;
import unnamed.tu0;

/**
 * Turns a JavaScript load failure into a TapsellException reported through the ad view's onError,
 * keeping the original throwable as the cause.
 */
public final class WebViewLoadFailureHandler extends k91 implements tu0 {
    public final WebViewAdView adView;

    public WebViewLoadFailureHandler(WebViewAdView adView) {
        super(1);
        this.adView = adView;
    }

    @Override
    public final Object invoke(Object error) {
        Throwable throwable = (Throwable) error;
        throwable.getClass();
        this.adView.onError(new TapsellException("Javascript load failure", throwable));
        return bu2.a;
    }
}
