/*
 * One-argument callback that receives an IntentData and throws NullPointerException if it is null.
 * It then calls init on the captured controller ad view with the context captured at construction.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ControllerInitAction extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }
}
