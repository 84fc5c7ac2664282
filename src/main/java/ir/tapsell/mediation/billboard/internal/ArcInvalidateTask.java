package ir.tapsell.mediation.billboard.internal;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Redraws the arc when the rotation animator ticks.
 */
public final class ArcInvalidateTask extends Lambda implements Function0 {
    public final ArcProgressDrawable drawable;

    public ArcInvalidateTask(ArcProgressDrawable drawable) {
        super(0);
        this.drawable = drawable;
    }

    @Override
    public final Object invoke() {
        drawable.invalidateSelf();
        return Unit.INSTANCE;
    }
}
