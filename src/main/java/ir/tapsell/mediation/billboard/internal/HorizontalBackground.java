/*
 * Background variant that owns a pulse drawable, created with the holder, and bases equality,
 * hashing and its string form on that drawable.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalBackground implements Background {
    public final PulseDrawable background;

    public HorizontalBackground() {
        super();
        // PulseDrawable's constructor starts its animators, so building a holder starts the
        // animation.
        this.background = new PulseDrawable();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalBackground)) {
            return false;
        } else {
            HorizontalBackground that = (HorizontalBackground) other;
            return Intrinsics.areEqual(this.background, that.background);
        }
    }

    @Override
    public final String toString() {
        return "Horizontal(background=" + this.background + ')';
    }

    @Override
    public final int hashCode() {
        return this.background.hashCode();
    }
}
