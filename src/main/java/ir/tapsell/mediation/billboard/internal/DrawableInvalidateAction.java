/*
 * Zero-argument callback that asks its PulseDrawable to redraw through invalidateSelf and returns
 * Unit, the value a Kotlin function with no result hands back.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawableInvalidateAction extends Lambda implements Action {
    public final PulseDrawable drawable;

    public DrawableInvalidateAction(PulseDrawable pulseDrawable) {
        super(0);
        this.drawable = pulseDrawable;
    }

    @Override
    public final Object invoke() {
        this.drawable.invalidateSelf();
        return Unit.INSTANCE;
    }
}
