/*
 * A View whose background is one of two animated drawables, a spinner or a sliding pulse bar,
 * chosen by the horizontal flag, with the view's color and visibility pushed into whichever one is
 * current. setType swaps the Background holder and installs its drawable as the view background.
 * updateBackground then copies the view's color and visible fields into that drawable through
 * property wrappers, writing only values that differ. Every setter ends in updateBackground, so a
 * drawable swapped in by setHorizontal picks up the current color and visibility straight away.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import unnamed.Exhaustiveness;
import kotlin.jvm.internal.Intrinsics;

public final class CardBackgroundView extends View {
    /**
     * Holder of the drawable that is installed as the view background; setType replaces it.
     */
    public Background background;
    public int color;
    public boolean visible;
    public boolean horizontal;

    public CardBackgroundView(Context context) {
        super(context);

        this.background = (Background) (new CircularBackground());
        // ARGB int 0xFF000000, opaque black.
        this.color = -16777216;
        this.visible = true;

        // Replaces the holder built above with a fresh spinner holder and installs its drawable;
        // no updateBackground call follows, so the drawable keeps its own initial color and
        // visibility until a setter runs.
        this.setType((Background) (new CircularBackground()));
    }

    private final void setType(Background value) {
        this.background = value;
        Drawable target;
        if (value instanceof CircularBackground) {
            target =
                    (Drawable)((CircularBackground)value).background;
        } else {
            // Any other Background implementation leaves the view background unchanged, although
            // the field was already reassigned above.
            if (!(value instanceof HorizontalBackground)) {
                Exhaustiveness.noBranchMatched();
                return;
            }

            target =
                    (Drawable)((HorizontalBackground)value).background;
        }

        this.setBackground(target);
    }

    public final int getColor() {
        return this.color;
    }

    public final boolean getHorizontal() {
        return this.horizontal;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public final void setColor(int value) {
        this.color = value;
        this.updateBackground();
    }

    public final void setHorizontal(boolean value) {
        // Repeating the current value keeps the existing drawable and its running animation
        // instead of building a new holder.
        if (this.horizontal != value) {
            this.horizontal = value;
            if (value) {
                this.setType((Background) (new HorizontalBackground()));
            } else {
                this.setType((Background) (new CircularBackground()));
            }

            this.updateBackground();
        }
    }

    public final void setVisible(boolean value) {
        this.visible = value;
        this.updateBackground();
    }

    /**
     * Works on whichever holder is current, so it must run after setType for the new drawable to
     * receive this view's color and visibility.
     */
    public final void updateBackground() {
        Background current = this.background;
        if (current instanceof CircularBackground) {
            CircularBackground circular = (CircularBackground) current;
            CircularColorProperty colorProperty =
                    new CircularColorProperty(circular.background);
            Integer color = this.color;
            // Writing only on a change avoids needless invalidation; for visibility it also avoids
            // starting the fade animation again with the same target.
            if (!Intrinsics.areEqual(colorProperty.get(), color)) {
                colorProperty.set(color);
            }

            CircularVisibleProperty visibleProperty =
                    new CircularVisibleProperty(circular.background);
            Boolean visible = this.visible;
            if (!Intrinsics.areEqual(visibleProperty.get(), visible)) {
                visibleProperty.set(visible);
            }
        } else if (current instanceof HorizontalBackground) {
            HorizontalBackground horizontal = (HorizontalBackground) current;
            PulseColorProperty colorProperty =
                    new PulseColorProperty(horizontal.background);
            Integer color = this.color;
            if (!Intrinsics.areEqual(colorProperty.get(), color)) {
                colorProperty.set(color);
            }

            PulseVisibleProperty visibleProperty =
                    new PulseVisibleProperty(horizontal.background);
            Boolean visible = this.visible;
            if (!Intrinsics.areEqual(visibleProperty.get(), visible)) {
                visibleProperty.set(visible);
            }
        }
    }
}
