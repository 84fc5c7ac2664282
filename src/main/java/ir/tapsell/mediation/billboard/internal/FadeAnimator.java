/*
 * Runs a 400 ms linear fade between 0 and 1. animateTo flips the visible flag and restarts one
 * shared ValueAnimator in the matching direction. On each frame, the update listener copies the
 * animated value into progress and calls onUpdate so the owner can redraw. Callers read progress
 * as the current opacity.
 */
package ir.tapsell.mediation.billboard.internal;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import unnamed.FadeUpdateListener;

public final class FadeAnimator {
    public boolean visible;
    public float progress;
    public final ValueAnimator animator;

    public FadeAnimator(Function0 onUpdate) {
        super();
        onUpdate.getClass();
        // Starts fully shown, so a first animateTo(true) is a no-op and no fade runs.
        this.visible = true;
        this.progress = 1.0f;
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f);
        animator.setDuration(400L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new FadeUpdateListener(this, 2, onUpdate));
        this.animator = animator;
    }

    public static final void onAnimationUpdate(FadeAnimator this$0, Function0 method, ValueAnimator animation) {
        this$0.getClass();
        method.getClass();
        animation.getClass();
        Object obj = animation.getAnimatedValue();
        obj.getClass();
        // The animator only ever produces floats, so the animated value is cast straight to Float.
        this$0.progress = ((Float) obj).floatValue();
        method.invoke();
    }

    public final void animateTo(boolean goingVisible) {
        // A repeated request for the current target returns early, so a running fade is not
        // restarted.
        if (this.visible == goingVisible) {
            return;
        }
        this.visible = goingVisible;
        // A fade always runs from the opposite endpoint, not from the current progress. Hiding
        // runs 1 to 0, and reversing midway jumps back to the start value.
        float[] values = goingVisible ? new float[]{0.0f, 1.0f} : new float[]{1.0f, 0.0f};
        this.animator.setFloatValues(Arrays.copyOf(values, values.length));
        this.animator.start();
    }

    // The name the drawables' visibility properties call.
    public final void animateVisibility(boolean goingVisible) {
        animateTo(goingVisible);
    }
}
