/*
 * Mutable property reference to a SpinnerDrawable's visible flag, whose setter hands the change to
 * the drawable's fade animator.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CircularVisibleProperty extends MutablePropertyReference0Impl {
    public CircularVisibleProperty(SpinnerDrawable spinner) {
        super(spinner, SpinnerDrawable.class, "visible", "getVisible()Z", 0);
    }

    @Override
    public final Object get() {
        return ((SpinnerDrawable)this.receiver).visible;
    }

    public final void set(Object value) {
        SpinnerDrawable spinner = (SpinnerDrawable)this.receiver;
        // The value must be a non-null Boolean; null fails on unboxing.
        boolean visible = spinner.visible = (Boolean)value;
        // The change is animated rather than applied at once.
        spinner.fadeAnimator.animateVisibility(visible);
    }
}
