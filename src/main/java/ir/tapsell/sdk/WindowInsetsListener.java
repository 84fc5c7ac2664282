/*
 * One insets listener class serves two handlers chosen by mode. Mode 0 applies cutout insets, and
 * any other value goes to InsetsUtils.applyInsets.
 */
package ir.tapsell.sdk;

import android.view.View;
import android.view.WindowInsets;

import ir.tapsell.mediation.billboard.internal.InsetsUtils;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int mode;

    public WindowInsetsListener(int i) {
        this.mode = i;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Only 0 selects the cutout path. All other modes, negative ones included, use the general
        // handler.
        switch (this.mode) {
            case 0:
                return CutoutInsetsHandler.applyCutoutInsets(view, windowInsets);
            default:
                return InsetsUtils.applyInsets(view, windowInsets);
        }
    }
}
