/*
 * Mutable property reference to a PulseDrawable's color, writing the field and asking for a
 * redraw.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class PulseColorProperty extends MutablePropertyReference0Impl {
    public PulseColorProperty(PulseDrawable pulse) {
        super(pulse, PulseDrawable.class, "color", "getColor()I", 0);
    }

    @Override
    public final Object get() {
        return ((PulseDrawable)this.receiver).color;
    }

    public final void set(Object value) {
        PulseDrawable pulse = (PulseDrawable)this.receiver;
        // Only the field is written; draw copies it into the paint on each frame.
        pulse.color = ((Number)value).intValue();
        pulse.invalidateSelf();
    }
}
