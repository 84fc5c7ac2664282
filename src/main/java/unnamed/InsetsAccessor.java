package unnamed;

import android.graphics.Insets;

/**
 * API-level outline that the shrinker made for the fields of android.graphics.Insets (API 29).
 */
public abstract class InsetsAccessor {
    /**
     * Insets exposes these fields from API 29 on, so call them only behind that SDK check.
     */
    public static int left(Insets insets) {
        return insets.left;
    }

    public static int top(Insets insets) {
        return insets.top;
    }

    public static int right(Insets insets) {
        return insets.right;
    }

    public static int bottom(Insets insets) {
        return insets.bottom;
    }
}
