package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

public abstract class DensityUtils {
    public static final int scaleByDensity(int value, Context context) {
        context.getClass();
        // Integer division rounds the scale down: 480 dpi gives 3, and 240 dpi gives 1 rather than
        // 1.5.
        return (context.getResources().getDisplayMetrics().densityDpi / 160) * value;
    }

    // The name the element and renderer code call: dp to pixels for the context's density.
    public static final int dpToPx(int value, Context context) {
        return scaleByDensity(value, context);
    }
}
