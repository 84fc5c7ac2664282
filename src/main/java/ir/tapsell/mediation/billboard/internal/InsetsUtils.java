/*
 * Fits full-screen content inside the system bars, and the display cutout when it sits off-center,
 * by turning window insets into layout margins. One applyInsets overload installs a
 * WindowInsetsListener on a FrameLayout. The other picks the inset types, writes them as the
 * view's margins and consumes the insets.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.res.Resources;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import ir.tapsell.sdk.WindowInsetsListener;

import java.util.List;

import unnamed.InsetsAccessor;

public abstract class InsetsUtils {
    // The name the full-screen activity applies the insets listener by.
    public static void applyInsets(FrameLayout frameLayout) {
        applyInsetsListener(frameLayout);
    }

    public static void applyInsetsListener(FrameLayout frameLayout) {
        frameLayout.setOnApplyWindowInsetsListener(new WindowInsetsListener(1));
    }

    public static final WindowInsets applyInsets(View view, WindowInsets insets) {
        DisplayCutout cutout = insets.getDisplayCutout();
        boolean hasCutout = false;
        // A cutout counts only if at least one of its bounding rectangles is non-empty; with no
        // cutout, only system bars apply.
        if (cutout != null) {
            List<Rect> rects = cutout.getBoundingRects();
            for (Rect rect : rects) {
                if (!rect.isEmpty()) {
                    hasCutout = true;
                    break;
                }
            }
        }

        int types;
        if (hasCutout) {
            // Measured on the whole display from system resources, not on the view's own width.
            float displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            float centerX = cutout.getBoundingRectTop().exactCenterX();
            // A cutout away from the middle of the top edge is kept out of the content area
            if (!(0.4F * displayWidth <= centerX) || !(centerX <= displayWidth * 0.6F)) {
                types = WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout();
            } else {
                types = WindowInsets.Type.systemBars();
            }
        } else {
            types = WindowInsets.Type.systemBars();
        }

        Insets target = insets.getInsets(types);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams;
        // Views whose layout params carry no margins get no margins, but the insets are still
        // consumed.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            marginParams = null;
        }

        if (marginParams != null) {
            marginParams.setMargins(
                    InsetsAccessor.left(target),
                    InsetsAccessor.top(target),
                    InsetsAccessor.right(target),
                    InsetsAccessor.bottom(target));
        }

        // Returning CONSUMED keeps the insets from being dispatched further to child views.
        return WindowInsets.CONSUMED;
    }
}
