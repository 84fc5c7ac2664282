/*
 * Drawable that paints a pill-shaped bar sliding across its bounds while its width grows and
 * shrinks, squashed vertically by a fade progress. Two endless animators started in the
 * constructor drive the position and the width. draw reads their current values, the fade progress
 * and the color on every frame. setVisible stops and restarts the animators. The color and visible
 * fields are written through the property wrappers.
 */
package ir.tapsell.mediation.billboard.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import unnamed.AnimatorUpdateDispatcher;

public final class PulseDrawable extends Drawable {
    public final FadeAnimator fadeAnimator;
    public int color;
    public boolean visible;
    public final Paint paint;
    public final ValueAnimator positionAnimator;
    public final ValueAnimator widthAnimator;

    public PulseDrawable() {
        super();

        this.fadeAnimator =
                new FadeAnimator(new DrawableInvalidateAction(this));
        this.color = -16777216;
        this.visible = true;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded ends.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;

        // Position as a fraction of the width from -0.1 to 1.1, so the bar's center starts and
        // ends just past the edges; repeat count -1 loops forever, restarting every 800 ms.
        ValueAnimator animation = ValueAnimator.ofFloat(-0.1f, 1.1f);
        animation.setRepeatCount(-1);
        animation.setRepeatMode(ValueAnimator.RESTART);
        animation.setDuration(800L);
        animation.setInterpolator(new LinearInterpolator());
        animation.addUpdateListener(new AnimatorUpdateDispatcher(this, 0));
        animation.start();

        this.positionAnimator = animation;

        // Width fraction swinging from 0.1 to 0.7 and back, one way every 1000 ms.
        ValueAnimator animation2 = ValueAnimator.ofFloat(0.1f, 0.7f);
        animation2.setRepeatCount(-1);
        animation2.setRepeatMode(ValueAnimator.REVERSE);
        animation2.setDuration(1000L);
        animation2.setInterpolator(new LinearInterpolator());
        animation2.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
        animation2.start();
        this.widthAnimator = animation2;
    }

    public static final void onPositionUpdate(
            PulseDrawable drawable,
            ValueAnimator animation) {
        drawable.invalidateSelf();
    }

    public static final void onWidthUpdate(
            PulseDrawable drawable,
            ValueAnimator animation) {
        drawable.invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        Object object = this.positionAnimator.getAnimatedValue();
        // A non-Float value falls back to 0 instead of failing the cast.
        Float value = object instanceof Float ? (Float) object : null;

        float position = value != null ? (float) value : 0.0f;
        Object object1 = this.widthAnimator.getAnimatedValue();
        Float f = object1 instanceof Float ? (Float)object1 : null;
        float width = f != null ? (float) f : 0.0f;
        // Example: bounds 200 wide, position 0.5 and width 0.3 give a center at 100 and a bar 60
        // wide, spanning 70 to 130.
        float centerX = position * (float)this.getBounds().width();
        float eye = width * (float)this.getBounds().width();
        // Scales height around the center line: 1 leaves full height and smaller values flatten
        // the bar.
        float scaleY = this.fadeAnimator.progress;
        Rect bounds1 = this.getBounds();
        float cx = bounds1.exactCenterX();
        Rect bounds2 = this.getBounds();
        float cy = bounds2.exactCenterY();
        // Restoring in finally keeps the scale from leaking into later drawing on the same canvas,
        // even if drawing throws.
        int savedCount = canvas.save();
        canvas.scale(1.0f, scaleY, cx, cy);

        try {
            this.paint.setColor(this.color);
            float startX = centerX - eye / 2.0f;
            Rect bounds3 = this.getBounds();
            float startY = bounds3.top;
            float endX = centerX + eye / 2.0f;
            Rect bounds4 = this.getBounds();
            float endY = bounds4.bottom;
            // A radius of half the height gives fully rounded ends.
            float rx = (float)this.getBounds().height() / 2.0f;
            float ry = (float)this.getBounds().height() / 2.0f;
            Paint paint = this.paint;
            canvas.drawRoundRect(startX, startY, endX, endY, rx, ry, paint);
        } finally {
            canvas.restoreToCount(savedCount);
        }

    }

    /**
     * Alpha requests are ignored; transparency comes only from the color.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    /**
     * Color filters are ignored as well.
     */
    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    // The animators stop while the drawable is hidden and start again when it is shown.
    @Override
    public boolean setVisible(boolean shown, boolean restart) {
        boolean changed = super.setVisible(shown, restart);
        if (shown) {
            // Only animators that are not already started are started, so a second show call
            // leaves running ones alone.
            if (!this.positionAnimator.isStarted()) {
                this.positionAnimator.start();
            }
            if (!this.widthAnimator.isStarted()) {
                this.widthAnimator.start();
            }
        } else {
            this.positionAnimator.cancel();
            this.widthAnimator.cancel();
        }
        // Returns the superclass result, whether the visibility actually changed.
        return changed;
    }

    @Override
    public final int getOpacity() {
        // Reported as translucent because the bar covers only part of the bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
