/*
 * A zero-argument callback that holds one full-screen ad and calls its reDraw. FullScreenOnboardAd
 * stores one of these in the registry under the ad's id when it draws.
 */
package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReDrawAction extends Lambda implements Action {
    public final FullScreenOnboardAd onboardAd;

    public ReDrawAction(@NonNull FullScreenOnboardAd onboardAd) {
        super(0);
        this.onboardAd = onboardAd;
    }

    @Override
    public final Object invoke() {
        this.onboardAd.reDraw();
        return Unit.INSTANCE;
    }
}
