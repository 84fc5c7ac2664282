/*
 * Mutable property reference to a SpinnerDrawable's color, used to read the color and to write it
 * with a repaint.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CircularColorProperty extends MutablePropertyReference0Impl {
    public CircularColorProperty(SpinnerDrawable spinner) {
        super(spinner, SpinnerDrawable.class, "color", "getColor()I", 0);
    }

    @Override
    public final Object get() {
        return ((SpinnerDrawable)this.receiver).color;
    }

    public final void set(Object value) {
        SpinnerDrawable spinner = (SpinnerDrawable)this.receiver;
        // The value must be a Number, or the cast throws; the color is stored and copied into the
        // paint before invalidateSelf asks for a redraw.
        int color = spinner.color = ((Number)value).intValue();
        spinner.paint.setColor(color);
        spinner.invalidateSelf();
    }
}
