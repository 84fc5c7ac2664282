/*
 * Converts dp values to whole pixels using the system display density, rounding to the nearest
 * integer.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.res.Resources;

import kotlin.LazyKt;

import unnamed.Check;

public abstract class DimensionUtils {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        LazyKt.lazy(PlaceholderPaintFactory.INSTANCE);
    }

    public static final int dpToPx(int value) {
        // The system density is used rather than a context's, so a density of 2 turns 10 into
        // 20.0, which rounds to 20. A density of 1.5 turns 3 into 4.5, which Math.round makes 5.
        float px = Resources.getSystem().getDisplayMetrics().density * value;
        if (!Float.isNaN(px)) {
            return Math.round(px);
        }
        // The fallback 0 is returned only if Check.fail returns.
        Check.fail("Cannot round NaN value.");
        return 0;
    }

    // The name PlaceholderOverlay converts by.
    public static final int toPixels(int value) {
        return dpToPx(value);
    }
}
