/*
 * Zero-argument callback that asks its SpinnerDrawable to redraw through invalidateSelf; the
 * spinner passes one to its FadeAnimator when it is built.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.internal.Action;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SpinnerInvalidateAction extends Lambda implements Action {
    public final SpinnerDrawable drawable;

    public SpinnerInvalidateAction(SpinnerDrawable drawable) {
        super(0);
        this.drawable = drawable;
    }

    @Override
    public final Object invoke() {
        this.drawable.invalidateSelf();
        return Unit.INSTANCE;
    }
}
