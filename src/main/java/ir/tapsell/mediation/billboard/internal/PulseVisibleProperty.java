/*
 * Mutable property reference to a PulseDrawable's visible flag, whose setter hands the change to
 * the drawable's fade animator.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class PulseVisibleProperty extends MutablePropertyReference0Impl {
    public PulseVisibleProperty(PulseDrawable pulse) {
        super(pulse, PulseDrawable.class, "visible", "getVisible()Z", 0);
    }

    @Override
    public final Object get() {
        return ((PulseDrawable)this.receiver).visible;
    }

    public final void set(Object value) {
        PulseDrawable pulse = (PulseDrawable)this.receiver;
        // The value must be a non-null Boolean; null fails on unboxing.
        boolean visible = pulse.visible = (Boolean) value;
        // The change is animated through the fade progress that draw uses as a vertical scale.
        pulse.fadeAnimator.animateVisibility(visible);
    }
}
