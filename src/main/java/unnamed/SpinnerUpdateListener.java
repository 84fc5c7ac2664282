/*
 * Forwards each frame of a ValueAnimator to the captured SpinnerDrawable, choosing by kind which
 * of its two static update methods receives the drawable together with the animator itself.
 */
package unnamed;

import android.animation.ValueAnimator;

import ir.tapsell.mediation.billboard.internal.SpinnerDrawable;

/**
 * Animator update listener that the shrinker merged for SpinnerDrawable: kind 0 updates the start
 * angle, kind 1 the sweep angle.
 */
public final class SpinnerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Cast to SpinnerDrawable on every frame, whichever of the two handled kinds is set.
     */
    public final Object capture;
    public final int kind;

    public SpinnerUpdateListener(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Any kind but 0 or 1 throws IllegalStateException on the first frame, from inside the
        // animator's update callback.
        switch (this.kind) {
            case 0:
                SpinnerDrawable.updateStart((SpinnerDrawable) this.capture, animation);
                return;
            case 1:
                SpinnerDrawable.updateSweep((SpinnerDrawable) this.capture, animation);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
