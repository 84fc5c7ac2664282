package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import unnamed.bu2;
import unnamed.k91;
import unnamed.tu0;

/**
 * Runs on an intent from the web page and initialises the ad view with the captured context. The
 * intent data itself is only null-checked.
 */
public final class WebViewInitAction extends k91 implements tu0 {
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
        // The intent's contents are ignored; only its arrival triggers init.
        this.adView.init(this.context);
        return bu2.a;
    }
}
