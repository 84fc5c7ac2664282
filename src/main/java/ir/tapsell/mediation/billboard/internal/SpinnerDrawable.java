/*
 * Animated loading indicator drawn as a round-capped stroked arc inside the largest centred square
 * of its bounds. updateStart and updateSweep copy an animator's current value into the matching
 * angle and request a redraw, and draw reads both angles. The stroke width is scaled by
 * fadeAnimator's progress, so a progress of zero draws nothing; fadeAnimator asks for redraws
 * through SpinnerInvalidateAction.
 */
package ir.tapsell.mediation.billboard.internal;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import unnamed.SpinnerUpdateListener;

/**
 * Circular loading spinner. The arc start spins a full turn every second and the sweep grows from
 * 20 to 300 degrees every 1.8 s. The animators stop while the drawable is hidden and start again
 * when it is shown.
 */
public final class SpinnerDrawable extends Drawable {
    public final FadeAnimator fadeAnimator = new FadeAnimator(new SpinnerInvalidateAction(this));
    public int backgroundColor;
    /**
     * Starting size of 36 dp by 36 dp, packed into one long.
     */
    public final long defaultSize;
    public int color = -16777216;
    public final Paint paint;
    public float startAngle;
    public float sweepAngle;
    /**
     * 4 dp in pixels from the system display density, so density 2.0 gives 8 px; draw scales it by
     * the fade progress.
     */
    public final float strokeWidth = Resources.getSystem().getDisplayMetrics().density * 4.0f;
    public boolean isAnimating = true;
    // Whether the spinner is to be seen; CircularVisibleProperty fades it in and out.
    public boolean visible = true;
    /**
     * Current packed size; it starts equal to defaultSize and sets the first bounds.
     */
    public long size;
    private final ValueAnimator startAnimator;
    private final ValueAnimator sweepAnimator;


    public SpinnerDrawable() {
        // width in the high 32 bits, height in the low 32 bits
        this.defaultSize = (((long) DimensionUtils.dpToPx(36)) << 32) | (((long) DimensionUtils.dpToPx(
                36)) & 4294967295L);
        this.size = this.defaultSize;
        Paint paint = new Paint(1);
        paint.setColor(this.color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        // Round caps give both ends of the arc rounded tips.
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
        this.startAnimator = ValueAnimator.ofFloat(0.0f, 360.0f);
        startAnimator.setRepeatCount(-1);
        startAnimator.setRepeatMode(ValueAnimator.RESTART);
        startAnimator.setDuration(1000);
        startAnimator.setInterpolator(new LinearInterpolator());
        startAnimator.addUpdateListener(new SpinnerUpdateListener(this, 0));
        // The animators start in the constructor, before the drawable is shown; setVisible(false)
        // is what stops them.
        startAnimator.start();
        this.sweepAnimator = ValueAnimator.ofFloat(20.0f, 300.0f);
        sweepAnimator.setRepeatCount(-1);
        sweepAnimator.setRepeatMode(ValueAnimator.RESTART);
        sweepAnimator.setDuration(1800);
        sweepAnimator.addUpdateListener(new SpinnerUpdateListener(this, 1));
        sweepAnimator.start();
        long currentSize = this.size;
        // Unpacks the packed size: if dpToPx(36) returns 72, the bounds become (0,0,72,72).
        setBounds(0, 0, (int) (currentSize >> 32), (int) (currentSize & 4294967295L));
    }

    /**
     * Copies the animator's current value, between 20 and 300, into sweepAngle and invalidates so
     * draw picks it up.
     */
    public static final void updateSweep(SpinnerDrawable drawable,
                                         ValueAnimator animation) {
        drawable.getClass();
        animation.getClass();
        Object animatedValue = animation.getAnimatedValue();
        animatedValue.getClass();
        drawable.sweepAngle = ((Float) animatedValue).floatValue();
        drawable.invalidateSelf();
    }

    /**
     * Copies the animator's current value, between 0 and 360, into startAngle and invalidates so
     * draw picks it up.
     */
    public static final void updateStart(SpinnerDrawable drawable,
                                         ValueAnimator animation) {
        drawable.getClass();
        animation.getClass();
        Object animatedValue = animation.getAnimatedValue();
        animatedValue.getClass();
        drawable.startAngle = ((Float) animatedValue).floatValue();
        drawable.invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        int background = this.backgroundColor;
        if (background != 0) {
            canvas.drawColor(background);
        }
        int width = getBounds().width();
        int height = getBounds().height();
        // Takes the smaller side so the circle fits: bounds of 100×60 give 60 and a radius of 30.
        if (width >= height) {
            width = height;
        }
        int radius = width / 2;
        // Stroke follows the fade progress; at progress 0 the width is 0 and the arc is skipped.
        this.paint.setStrokeWidth(this.strokeWidth * this.fadeAnimator.progress);
        if (this.paint.getStrokeWidth() > 0) {
            // The oval is the square of side 2×radius around the centre, inset by half the stroke
            // so the line stays inside the bounds; with centre (50,30), radius 30 and stroke 8 it
            // spans left 24, top 4, right 76, bottom 56.
            float centerX = ((float) getBounds().centerX()) - ((float) radius);
            float strokeWidth = this.paint.getStrokeWidth() / 2.0f;
            float centerX2 = (((float) getBounds().centerX()) + ((float) radius)) - (this.paint.getStrokeWidth() / 2.0f);
            float centerY = ((float) getBounds().centerY()) - ((float) radius);
            float strokeWidth2 = this.paint.getStrokeWidth() / 2.0f;
            float centerY2 = (((float) getBounds().centerY()) + ((float) radius)) - (this.paint.getStrokeWidth() / 2.0f);
            // useCenter is false, so only the arc line is drawn, with no wedge to the centre.
            canvas.drawArc(centerX + strokeWidth, centerY + strokeWidth2, centerX2, centerY2,
                    this.startAngle, this.sweepAngle, false, this.paint);
        }
    }

    @Override
    public boolean setVisible(boolean shown, boolean restart) {
        // super.setVisible stores the flag and reports whether it changed; the animators are
        // switched whatever that result is.
        boolean changed = super.setVisible(shown, restart);
        if (shown) {
            // The isStarted checks avoid calling start on an animator that is already running when
            // the spinner is shown again.
            if (!this.startAnimator.isStarted()) {
                this.startAnimator.start();
            }
            if (!this.sweepAnimator.isStarted()) {
                this.sweepAnimator.start();
            }
        } else {
            // Cancelling stops the frame updates, so a hidden spinner stops invalidating itself.
            this.startAnimator.cancel();
            this.sweepAnimator.cancel();
        }
        return changed;
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        rect.getClass();
        // draw reads the bounds on each call, so a redraw is all that is needed to follow new
        // bounds.
        invalidateSelf();
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
