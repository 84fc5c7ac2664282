/*
 * Circular variant of IndicatorShape that creates and owns its own ArcProgressDrawable. Its string
 * form, hash and equality all go through that drawable, so two indicators compare equal only when
 * ArcProgressDrawable's own equals says their drawables match.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CircularIndicator implements IndicatorShape {
    public final ArcProgressDrawable drawable;

    public CircularIndicator() {
        super();
        ArcProgressDrawable arcDrawable = new ArcProgressDrawable();
        drawable = arcDrawable;
    }

    @Override
    public final String toString() {
        return "Circular(drawable=" + this.drawable + ")";
    }

    @Override
    public final int hashCode() {
        return this.drawable.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        // The same instance is equal at once; otherwise only another CircularIndicator with an
        // equal drawable is equal, and anything else, null included, gives false.
        if (this != other) {
            if (other instanceof CircularIndicator) {
                final CircularIndicator o = (CircularIndicator) other;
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
