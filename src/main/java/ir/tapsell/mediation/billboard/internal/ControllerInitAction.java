package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import unnamed.bu2;
import unnamed.k91;
import unnamed.tu0;

/**
 * Initialises the controller ad view with the captured context whenever an intent arrives. Only
 * the intent's non-nullness is checked.
 */
public final class ControllerInitAction extends k91 implements tu0 {
    public final ControllerAdView adView;
    public final Context context;

    public ControllerInitAction(ControllerAdView adView, Context context) {
        super(1);
        this.adView = adView;
        this.context = context;
    }

    @Override
    public final Object invoke(Object intentData) {
        ((IntentData) intentData).getClass();
        this.adView.init(this.context);
        return bu2.a;
    }
}
