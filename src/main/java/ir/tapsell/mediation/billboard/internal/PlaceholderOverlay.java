/*
 * Manages a loading placeholder on a View. applyPlaceholder sets up the chosen drawable with a
 * colour that falls back to black, an optional background colour and an optional size, then wraps
 * it in CenteredDrawable. removePlaceholder clears the foreground only when it holds such a
 * wrapper, so a foreground set by other code stays. toPackedSize packs a size into one long, or
 * returns UNSET when the size depends on layout. The show/remove and attach/release pairs forward
 * to these two methods under each caller's names.
 */
package ir.tapsell.mediation.billboard.internal;

import android.graphics.drawable.Drawable;
import android.view.View;

import ir.tapsell.mediation.billboard.ad.Color;
import ir.tapsell.mediation.billboard.ad.draw.Placeholder;
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import unnamed.KotlinErrors;

// placeholder drawable is kept in `View`'s `foreground`
public abstract class PlaceholderOverlay {
    /**
     * Builds a spinner, dots or icon drawable from the placeholder and installs it as the view's
     * foreground, wrapped so that removePlaceholder can recognise it. Any other placeholder type
     * calls KotlinErrors.noWhenBranchMatched() and returns without touching the view.
     */
    public static final void applyPlaceholder(View view, Placeholder placeholder) {

        // Assigned in each of the three matched branches; the fallback branch returns before it
        // would be used.
        Drawable drawable;
        if (placeholder instanceof Placeholder.Circular) {
            SpinnerDrawable spinnerDrawable = new SpinnerDrawable();
            drawable = spinnerDrawable;
            Placeholder.Circular spinner = (Placeholder.Circular) placeholder;

            Color.Jsonized color = spinner.color;
            int argb;
            if (color != null) {
                argb = color.value;
            } else {
                argb = Color.Companion.getBlack_3ybwejs();
            }
            // The colour is stored in the field and also set on the paint, so the drawable's state
            // and what it paints agree; invalidateSelf then requests a redraw.
            spinnerDrawable.color = argb;
            spinnerDrawable.paint.setColor(argb);
            drawable.invalidateSelf();
            Color.Jsonized backgroundColor = spinner.backgroundColor;
            if (backgroundColor != null) {
                spinnerDrawable.backgroundColor = backgroundColor.value;
                drawable.invalidateSelf();
            }
            // With no size given, the drawable keeps the bounds it was built with; only a given
            // size changes them.
            DimensionSize size = spinner.getSize();
            if (size != null) {
                long packedSize = toPackedSize(size);
                // A relative size cannot be resolved here, so the drawable's own defaultSize is
                // used; for example, a percentage size yields UNSET and falls back this way.
                if (packedSize == TimeConstants.UNSET) {
                    packedSize = spinnerDrawable.defaultSize;
                }
                spinnerDrawable.size = packedSize;
                // For example, a packed value of (48L << 32) | 48 unpacks to bounds 0, 0, 48, 48.
                drawable.setBounds(
                    0,
                    0,
                    (int) (packedSize >> 32),
                    (int) (packedSize & 0xFFFFFFFFL)
                );
                drawable.invalidateSelf();
            }
        } else if (placeholder instanceof Placeholder.Dots) {
            LoadingDotsDrawable dotsDrawable = new LoadingDotsDrawable();
            drawable = dotsDrawable;
            Placeholder.Dots dots = (Placeholder.Dots) placeholder;

            Color.Jsonized color = dots.color;
            // Uses the same black fallback as the spinner, but the colour is set only on the
            // paint; no colour field is stored for dots.
            int colorArg = color != null ? color.value : Color.Companion.getBlack_3ybwejs();
            dotsDrawable.paint.setColor(colorArg);
            drawable.invalidateSelf();
            Color.Jsonized backgroundColor = dots.backgroundColor;
            if (backgroundColor != null) {
                dotsDrawable.backgroundColor = backgroundColor.value;
                drawable.invalidateSelf();
            }
            DimensionSize size = dots.getSize();
            if (size != null) {
                long packedSize = toPackedSize(size);
                if (packedSize == TimeConstants.UNSET) {
                    packedSize = dotsDrawable.defaultSize;
                }
                dotsDrawable.currentSize = packedSize;
                drawable.setBounds(
                    0,
                    0,
                    (int) (packedSize >> 32),
                    (int) (packedSize & 0xFFFFFFFFL)
                );
                drawable.invalidateSelf();
            }
        } else if (placeholder instanceof Placeholder.Icon) {
            Placeholder.Icon icon = (Placeholder.Icon) placeholder;
            // The icon drawable needs the view's context to resolve icon.name; a null context
            // fails here with NullPointerException.
            FixedSizeDrawable iconDrawable = new FixedSizeDrawable(
                Objects.requireNonNull(view.getContext()),
                icon.name
            );
            drawable = iconDrawable;

            Color.Jsonized color = icon.color;
            int colorArg = color != null ? color.value : Color.Companion.getBlack_3ybwejs();
            // mutate comes before setTint so the tint changes this drawable's own state rather
            // than state it may share with other drawables loaded from the same resource.
            iconDrawable.icon.mutate();
            iconDrawable.icon.setTint(colorArg);
            drawable.invalidateSelf();
            Color.Jsonized backgroundColor = icon.backgroundColor;
            if (backgroundColor != null) {
                iconDrawable.backgroundColor = backgroundColor.value;
                drawable.invalidateSelf();
            }
            DimensionSize size = icon.getSize();
            if (size != null) {
                long packedSize = toPackedSize(size);
                if (packedSize == TimeConstants.UNSET) {
                    packedSize = iconDrawable.defaultSize;
                }
                // Unlike the other two branches, the packed size is not stored on the drawable;
                // only its bounds change.
                drawable.setBounds(
                    0,
                    0,
                    (int) (packedSize >> 32),
                    (int) (packedSize & 0xFFFFFFFFL)
                );
                drawable.invalidateSelf();
            }
        } else {
            KotlinErrors.noWhenBranchMatched();
            return;
        }

        // Replaces whatever foreground the view had, including one set by other code.
        view.setForeground(new CenteredDrawable(drawable));
    }

    /**
     * A foreground that is not a CenteredDrawable is left untouched, so calling this on a view
     * with no placeholder, or calling it twice, does nothing.
     */
    public static final void removePlaceholder(View view) {
        if (view.getForeground() instanceof CenteredDrawable) view.setForeground(null);
    }

    // The names the image element and the image load callbacks use.
    public static final void show(View view, Placeholder placeholder) {
        applyPlaceholder(view, placeholder);
    }

    public static final void remove(View view) {
        removePlaceholder(view);
    }

    // And the names the video element uses.
    public static final void attach(View view, Placeholder placeholder) {
        applyPlaceholder(view, placeholder);
    }

    public static final void release(View view) {
        removePlaceholder(view);
    }

    // width in the high 32 bits, height in the low 32 bits; relative sizes give UNSET
    public static final long toPackedSize(DimensionSize size) {
        // An exact size gives a square: the one converted pixel value fills both halves.
        if (size instanceof DimensionSize.Exact) {
            // The low half is masked with 0xFFFFFFFFL so a negative pixel value does not
            // sign-extend into the width bits; width 48 and height 48 give 0x0000003000000030.
            return ((long) DimensionUtils.toPixels(((DimensionSize.Exact) size).value) << 32) |
                (DimensionUtils.toPixels(((DimensionSize.Exact) size).value) & 0xFFFFFFFFL);
        } else if (
            Intrinsics.areEqual(size, WrapContentSize.INSTANCE) ||
            Intrinsics.areEqual(size, MatchConstraintSize.INSTANCE) ||
            size instanceof DimensionSize.Percentage
        ) return TimeConstants.UNSET;
        else { KotlinErrors.noWhenBranchMatched(); return 0L; }
    }
}
