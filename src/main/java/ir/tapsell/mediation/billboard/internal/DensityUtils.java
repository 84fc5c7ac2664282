package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

public abstract class DensityUtils {
    public static final int scaleByDensity(int value, Context context) {
        context.getClass();
        // The scale is densityDpi / 160 as a float: 480 dpi gives 3, and 240 dpi gives 1.5.
        return (int) ((context.getResources().getDisplayMetrics().densityDpi / 160f) * value);
    }

    // The name the element and renderer code call: dp to pixels for the context's density.
    public static final int dpToPx(int value, Context context) {
        return scaleByDensity(value, context);
    }
}
