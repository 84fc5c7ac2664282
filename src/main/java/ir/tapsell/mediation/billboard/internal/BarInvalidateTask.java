package ir.tapsell.mediation.billboard.internal;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Redraws the bar when the progress animator ticks.
 */
public final class BarInvalidateTask extends Lambda implements Function0 {
    public final LinearProgressDrawable drawable;

    public BarInvalidateTask(LinearProgressDrawable drawable) {
        super(0);
        this.drawable = drawable;
    }

    @Override
    public final Object invoke() {
        drawable.invalidateSelf();
        return Unit.INSTANCE;
    }
}
