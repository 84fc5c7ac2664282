package unnamed;

import android.animation.ValueAnimator;

import ir.tapsell.mediation.billboard.internal.FadeAnimator;

import kotlin.jvm.functions.Function0;

/**
 * Animator update listener that the shrinker merged: kind 2 copies the fade progress into the
 * FadeAnimator and runs its update callback.
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public FadeUpdateListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Only kind 2 is handled. Any other kind throws IllegalStateException on the first
        // animation frame, not at construction.
        switch (this.kind) {
            case 2:
                // first must be the FadeAnimator and second the callback; swapping them fails with
                // ClassCastException.
                FadeAnimator.onAnimationUpdate((FadeAnimator) this.first, (Function0) this.second, animation);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
