/*
 * Animates a float toward successive targets over 800 ms with the given interpolator. On every
 * frame it stores the animated value in startValue and then calls the supplied action. animateTo
 * restarts from that last frame value, so a target set mid-animation continues from where the
 * previous one stopped.
 */
package ir.tapsell.mediation.billboard.internal;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import ir.tapsell.mediation.billboard.internal.Action;

public final class ProgressAnimator {

    public final ValueAnimator  animator;
    // Last animated value, used as the start of the next animation
    public       float          startValue;
    // Target value of the latest animation
    public       float          currentValue;

    public ProgressAnimator(
            final TimeInterpolator interpolator,
            final kotlin.jvm.functions.Function0 action) {
        super();
        final ValueAnimator animator = ValueAnimator.ofFloat(1.0F);
        animator.setDuration(800L);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(updated -> {
            startValue = (Float) updated.getAnimatedValue();
            action.invoke();
        });
        this.animator = animator;
    }

    public final void animateTo(final float value) {
        // For example, after a call with 50, a call with 80 while the last frame was 20 cancels
        // the first animation and runs 20 to 80. A call repeating the current target, including 0
        // at the start, does nothing.
        if (value != currentValue) {
            currentValue = value;
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.setFloatValues(startValue, value);
            animator.start();
        }
    }

    /** The name the progress property reference animates to a new value by. */
    public final void onProgressChanged(final float value) {
        animateTo(value);
    }

    public ProgressAnimator(final BarInvalidateTask action) {
        this(new LinearInterpolator(), action);
    }
}
