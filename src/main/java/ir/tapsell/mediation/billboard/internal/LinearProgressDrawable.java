/*
 * Draws a horizontal rounded progress bar over its bounds: a full-width pill in fillColor, then a
 * pill in trackColor whose right edge is the bounds width times progressAnimator.startValue. The
 * whole bar is squashed vertically about its center by fadeAnimator.progress, and both animators
 * get invalidate callbacks so their changes redraw it.
 */
package ir.tapsell.mediation.billboard.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class LinearProgressDrawable extends Drawable {
    public final FadeAnimator fadeAnimator;
    public final ProgressAnimator progressAnimator;
    public final Paint paint;
    public int trackColor;
    public int fillColor;
    public float progress;
    public boolean animating;

    public LinearProgressDrawable() {
        this.fadeAnimator = new FadeAnimator(new BarInvalidateCallback(this));
        this.progressAnimator = new ProgressAnimator(new BarInvalidateTask(this));
        // -16777216 is 0xFF000000, opaque black; -256 is 0xFFFFFF00, opaque yellow.
        this.trackColor = -16777216;
        this.fillColor = -256;
        this.animating = true;
        this.paint = new Paint(1);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        float heightScale = fadeAnimator.progress;
        float exactCenterX = getBounds().exactCenterX();
        float exactCenterY = getBounds().exactCenterY();
        int saveToCount = canvas.save();
        // Scaling y about the center means fade progress 0 flattens the bar to nothing and 1 draws
        // it at full height.
        canvas.scale(1.0f, heightScale, exactCenterX, exactCenterY);
        try {
            paint.setColor(fillColor);
            // A corner radius of half the height turns both rectangle ends into semicircles.
            canvas.drawRoundRect(
                    getBounds().left,
                    getBounds().top,
                    getBounds().right,
                    getBounds().bottom,
                    getBounds().height() / 2.0f,
                    getBounds().height() / 2.0f,
                    paint
            );
            paint.setColor(trackColor);
            float left = getBounds().left;
            float top = getBounds().top;
            // This width serves as the right coordinate: with bounds left 0 and width 200, a
            // startValue of 0.25 ends the trackColor bar at x 50.
            float width = getBounds().width() * progressAnimator.startValue;
            float bottom = getBounds().bottom;
            float height = getBounds().height() / 2.0f;
            canvas.drawRoundRect(left, top, width, bottom, height, height, paint);
        } finally {
            canvas.restoreToCount(saveToCount);
        }
    }
}
