package ir.tapsell.sdk;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Insets handling for WindowInsetsListener's mode 0: pads the view by the display cutout so its
 * content stays clear of it, and passes the insets on unchanged.
 */
public abstract class CutoutInsetsHandler {
    public static WindowInsets applyCutoutInsets(View view, WindowInsets insets) {
        Insets cutout = insets.getInsets(WindowInsets.Type.displayCutout());
        // Replaces any existing padding; getInsets here needs API 30, and gives zero insets where
        // there is no cutout.
        view.setPadding(cutout.left, cutout.top, cutout.right, cutout.bottom);
        return insets;
    }
}
