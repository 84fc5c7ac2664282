/*
 * Draws a circular progress indicator within its bounds: an arc in primaryColor covering
 * rotationAnimator.startValue of a full turn clockwise from twelve o'clock, then, when
 * secondaryColor is non-zero, the rest of the circle in secondaryColor. With useCenter false both
 * are round-capped outlines whose width follows fadeAnimator.progress; with useCenter true they
 * are filled wedges scaled by that progress. Each animator gets an invalidate callback so its
 * changes redraw the drawable.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class ArcProgressDrawable extends Drawable {
    public final float strokeWidth;
    public final Paint paint;
    public final RectF arcBounds;
    public final FadeAnimator fadeAnimator;
    public final ProgressAnimator rotationAnimator;
    public int primaryColor;
    public int secondaryColor;
    public float progress;
    public boolean useCenter;
    public boolean animating;

    public ArcProgressDrawable() {
        this.fadeAnimator = new FadeAnimator(new ArcInvalidateCallback(this));
        this.rotationAnimator = new ProgressAnimator(new AccelerateDecelerateInterpolator(), new ArcInvalidateTask(this));
        // -16777216 is 0xFF000000, opaque black; secondaryColor starts at 0, which skips the
        // second arc.
        this.primaryColor = -16777216;
        this.animating = true;
        // 4 dp converted to pixels with the system density, e.g. 8 px at density 2.
        this.strokeWidth = Resources.getSystem().getDisplayMetrics().density * 4;
        this.paint = new Paint(1);
        this.paint.setColor(-16777216);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.arcBounds = new RectF();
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
        float exactCenterX = getBounds().exactCenterX();
        float exactCenterY = getBounds().exactCenterY();
        // The arc box becomes a square of side min(width, height) centered in the bounds, shrunk
        // by half the stroke so the stroke stays inside: 100x60 bounds with an 8 px stroke give a
        // 52x52 square.
        arcBounds.set(exactCenterX, exactCenterY, exactCenterX, exactCenterY);
        float min = Math.min(getBounds().width(), getBounds().height()) / 2.0f;
        arcBounds.inset(-min, -min);
        arcBounds.inset(strokeWidth / 2.0f, strokeWidth / 2.0f);
        paint.setStyle(useCenter ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth * fadeAnimator.progress);
        // startValue is a fraction of a full turn, so 0.25 gives a 90 degree primary arc.
        float startValue = (rotationAnimator.startValue * 360.0f) + 0.0f;
        int saveToCount = canvas.save();
        // drawArc puts 0 degrees at three o'clock; rotating by -90 moves the start to twelve
        // o'clock.
        canvas.rotate(-90.0f, exactCenterX, exactCenterY);
        try {
            float arcGap = 0.0f;
            float scale = useCenter ? fadeAnimator.progress : 1.0f;
            int saveToCount2 = canvas.save();
            canvas.scale(scale, scale, exactCenterX, exactCenterY);
            try {
                // This local shadows the field and only serves to skip outlines whose current
                // width is zero.
                float strokeWidth = !useCenter ? paint.getStrokeWidth() : 0.0f;
                boolean fill = useCenter;
                // An outline with zero stroke width draws nothing
                if (!(!fill && strokeWidth == 0.0f)) {
                    paint.setColor(primaryColor);
                    canvas.drawArc(arcBounds, 0.0f, startValue, fill, paint);
                }
                if (secondaryColor != 0 && !(!fill && strokeWidth == 0.0f)) {
                    paint.setColor(secondaryColor);
                    if (!useCenter) {
                        // In outline mode half the full stroke width, used as degrees, is trimmed
                        // from each end of the secondary arc: startValue 90 with an 8 px stroke
                        // gives a sweep from 94 to 356 degrees.
                        arcGap = this.strokeWidth / 2.0f;
                    }
                    canvas.drawArc(arcBounds, startValue + arcGap, (360.0f - startValue) - (arcGap * 2.0f), useCenter, paint);
                }
            } finally {
                canvas.restoreToCount(saveToCount2);
            }
        } finally {
            canvas.restoreToCount(saveToCount);
        }
    }
}
