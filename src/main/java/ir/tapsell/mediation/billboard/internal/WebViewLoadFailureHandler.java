/*
 * Reports a failed web page load as an ad error. The incoming Throwable must not be null; it
 * becomes the cause of a TapsellException with a fixed message, which goes to the ad view's
 * onError.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.internal.TapsellException;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WebViewLoadFailureHandler extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }
}
