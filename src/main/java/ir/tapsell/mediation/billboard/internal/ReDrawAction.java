package ir.tapsell.mediation.billboard.internal;

import androidx.annotation.NonNull;

import ir.tapsell.mediation.billboard.internal.Action;
import unnamed.LambdaBase;
import unnamed.UnitValue;

/**
 * Redraws a full-screen ad, for example after an orientation change.
 */
public final class ReDrawAction extends LambdaBase implements Action {
    public final FullScreenOnboardAd onboardAd;

    public ReDrawAction(@NonNull FullScreenOnboardAd onboardAd) {
        super(0);
        this.onboardAd = onboardAd;
    }

    @Override
    public final Object invoke() {
        this.onboardAd.reDraw();
        return UnitValue.INSTANCE;
    }
}
