/*
 * Background variant that owns a spinner drawable, created with the holder, and bases equality,
 * hashing and its string form on that drawable.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.Intrinsics;

public final class CircularBackground implements Background {
    public final SpinnerDrawable background;

    public CircularBackground() {
        super();
        // Each holder builds its own drawable, so every setType call with a new holder installs a
        // new spinner.
        this.background = new SpinnerDrawable();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CircularBackground)) {
            return false;
        } else {
            CircularBackground that = (CircularBackground) other;
            return Intrinsics.areEqual(this.background, that.background);
        }
    }

    @Override
    public final String toString() {
        return "Circular(background=" + this.background + ')';
    }

    @Override
    public final int hashCode() {
        return this.background.hashCode();
    }
}
