/*
 * Horizontal variant of IndicatorShape that creates and owns its own LinearProgressDrawable. Its
 * string form, hash and equality all go through that drawable, so equality between indicators
 * rests on LinearProgressDrawable's own equals.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalIndicator implements IndicatorShape {
    public final LinearProgressDrawable drawable;

    public HorizontalIndicator() {
        super();
        LinearProgressDrawable linearDrawable = new LinearProgressDrawable();
        drawable = linearDrawable;
    }

    @Override
    public final String toString() {
        return "Horizontal(drawable=" + this.drawable + ")";
    }

    @Override
    public final int hashCode() {
        return this.drawable.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        // Identical references are equal; otherwise the other object must be a HorizontalIndicator
        // whose drawable equals this one, and anything else, null included, gives false.
        if (this != other) {
            if (other instanceof HorizontalIndicator) {
                final HorizontalIndicator o = (HorizontalIndicator) other;
                if (Intrinsics.areEqual(
                        this.drawable,
                        o.drawable)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
