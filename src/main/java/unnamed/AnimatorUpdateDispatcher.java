/*
 * Forwards each animator frame to a static PulseDrawable handler, passing back the captured
 * drawable and the animator; the kind set at construction picks the handler.
 */
package unnamed;

import android.animation.ValueAnimator;

import ir.tapsell.mediation.billboard.internal.PulseDrawable;

/**
 * Animator update listener that the shrinker merged for PulseDrawable: kind 0 is the position
 * update, kind 1 the width update.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final Object capture;
    public final int kind;

    public AnimatorUpdateDispatcher(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The constructor does not check the kind, so an unknown kind fails only here, throwing on
        // the animator's first frame.
        switch (this.kind) {
            case 0:
                PulseDrawable.onPositionUpdate((PulseDrawable) this.capture, animation);
                return;
            case 1:
                PulseDrawable.onWidthUpdate((PulseDrawable) this.capture, animation);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
