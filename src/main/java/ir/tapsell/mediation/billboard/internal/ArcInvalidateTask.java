/*
 * Zero-argument function that makes its ArcProgressDrawable invalidate itself when invoked; the
 * drawable hands it to its rotation ProgressAnimator so progress changes redraw.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
