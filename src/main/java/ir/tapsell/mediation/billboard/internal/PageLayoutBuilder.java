/*
 * Builds and reuses the dimmed overlay shown while an ad page is paused. The first build creates a
 * full-page ConstraintLayout with a translucent black background set by the dim level. It adds the
 * overlay to the page and has ElementRenderer add, constrain and schedule the pause elements in
 * it. Later builds find the stored overlay and only show it and its elements again, so one builder
 * serves one page.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.element.Element;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;

public final class PageLayoutBuilder {

    public final Context context;
    public final ElementRenderer elementRenderer;
    /**
     * Null until the first build; after that, every build reuses it and ignores the page parent
     * passed in.
     */
    public ConstraintLayout dimLayout;

    public PageLayoutBuilder(@NonNull Context context,
                             @NonNull ElementRenderer elementRenderer) {
        this.context = context;
        this.elementRenderer = elementRenderer;
    }

    // The name the ad page draws its pause layout by.
    public final void drawPauseLayout(@Nullable Ad.Page.PauseLayout pauseLayout,
                                      @NonNull ConstraintLayout pageParent) {
        // A null pause layout draws nothing.
        if (pauseLayout != null) {
            build(pauseLayout, pageParent);
        }
    }

    public final void build(@NonNull Ad.Page.PauseLayout pauseLayout,
                             @NonNull ConstraintLayout pageParent) {
        View dimLayout = this.dimLayout;
        Unit shown = null;
        if (dimLayout != null) {
            dimLayout.setVisibility(0);
            for (Element element : pauseLayout.getElements()) {
                element.appearView(context);
            }
            shown = Unit.INSTANCE;
        }
        if (shown != null) {
            return;
        }
        ConstraintLayout dim = new ConstraintLayout(context);
        dim.setId(View.generateViewId());
        int color;
        try {
            float windowDimLevel = pauseLayout.getWindowDimLevel();
            // Levels outside 0 to 1, NaN included, fall back to 0.5.
            if (!(0.0f <= windowDimLevel && windowDimLevel <= 1.0f)) {
                windowDimLevel = 0.5f;
            }
            float alpha = 255 * windowDimLevel;
            if (!Float.isNaN(alpha)) {
                // Level 0.5 gives 127.5, which rounds to 128, hex 80, color #80000000. Level 0.02
                // gives 5, padded to 05, color #05000000.
                String alphaHex = Integer.toHexString(Math.round(alpha));
                String hexed = new StringBuilder(alphaHex.length() < 2 ? "0" : "").append(alphaHex).append("000000").toString();
                color = Color.parseColor("#" + hexed);
            } else {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
        } catch (IllegalArgumentException throwable) {
            Tlog.INSTANCE.error_Op7Jot0(LogTag.INSTANCE.getT_UTILS_cs9civ0(), "Error trying to parse dim background color", throwable);
            // A color string that parseColor rejects lands here, and the fixed fallback color is
            // used instead.
            color = -7829368;
        }

        dim.setBackgroundColor(color);
        // The elevation draws the dim above page views with lower elevation.
        dim.setElevation(25.0f);
        this.dimLayout = dim;
        // The dim fills the page.
        pageParent.addView(dim, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        // Called only on this first build, after the dim is in the page, so the pause elements are
        // scheduled once.
        elementRenderer.addElementViews(dim, pauseLayout.getElements());
    }
}
