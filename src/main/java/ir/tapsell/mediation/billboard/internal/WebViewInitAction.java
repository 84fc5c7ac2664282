/*
 * Receives the IntentData from a web view click and throws NullPointerException if it is null. It
 * then calls init on the captured ad view with the context captured when appear built the bridge.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WebViewInitAction extends Lambda implements Function1 {
    public final WebViewAdView adView;
    public final Context context;

    public WebViewInitAction(WebViewAdView adView, Context context) {
        super(1);
        this.adView = adView;
        this.context = context;
    }

    @Override
    public final Object invoke(Object intentData) {
        ((IntentData) intentData).getClass();
        this.adView.init(this.context);
        return Unit.INSTANCE;
    }
}
