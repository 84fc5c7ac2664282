/*
 * Loading indicator of three filled circles in a row that pulse in turn. An animator feeds a
 * progress value between 0 and 1 and redraws on every frame. The middle dot grows as progress
 * rises while the outer two shrink, and the reverse repeat makes them swap back. The animator
 * starts in the constructor, is cancelled when the drawable is hidden and restarts when it is
 * shown again. An optional background colour fills the bounds first.
 */
package ir.tapsell.mediation.billboard.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class LoadingDotsDrawable extends Drawable {

    /**
     * Shared by all three dots. Its colour is set to black once and not changed here.
     */
    public final Paint paint;

    // Width in the high 32 bits, height in the low 32 bits
    public final long size = ((long) DimensionUtils.dpToPx(48) << 32) | (DimensionUtils.dpToPx(48) & 0xffffffffL);

    public int backgroundColor;

    /**
     * Starts equal to size and gives the first bounds set in the constructor.
     */
    public long currentSize = size;
    // The size used when the placeholder gives none (a relative size), under the overlay's name.
    public final long defaultSize = size;

    /**
     * Latest animated value in 0..1, used by draw to size the dots.
     */
    public float progress;

    private final ValueAnimator animator;

    public LoadingDotsDrawable() {
        super();

        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLACK);
        paint = mPaint;

        // Runs 0 to 1 and back every 500 ms while the drawable is visible; it is cancelled when the
        // drawable is hidden and started again when it is shown.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setDuration(500);
        // Each frame updates progress, then asks the host to redraw with it.
        valueAnimator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
        valueAnimator.start();
        animator = valueAnimator;
        // Shifting right by 32 gives the width and masking the low 32 bits gives the height, so
        // the drawable starts as a square of 48 dp.
        setBounds(0, 0, (int)(currentSize >> 32), (int)(currentSize & 0xffffffffL));
    }


    @Override
    public void draw(Canvas canvas) {
        // A transparent colour, which is the field's default 0, skips the fill and leaves whatever
        // is behind visible.
        if (backgroundColor != Color.TRANSPARENT) {
            canvas.drawColor(backgroundColor);
        }

        // Dot diameter is the larger of min(height, width/3) and min(height, width/4). For bounds
        // of 120x40 that is max(40, 30) = 40.
        int thirdWidth = getBounds().width() / 3;
        int quarterWidth = getBounds().width() / 4;
        int maxHeight = Math.min(getBounds().height(), quarterWidth);
        int minHeight = Math.min(getBounds().height(), thirdWidth);
        int heightBounds = Math.max(minHeight, maxHeight);

        // Continuing 120x40: r = 20, r0 = 17, dr = 3, and the side dots sit 37 px plus 2 dp from
        // the centre, so neighbouring dots never overlap.
        float r = heightBounds / 2f;
        float r0 = r * 0.85f;
        float dr = r - r0;
        float spacing = 2 * r - dr + DimensionUtils.dpToPx(2);
        // Middle dot radius runs from r0 at progress 0 to the full r at progress 1.
        float radius = r0 + progress * dr;
        canvas.drawCircle(
                getBounds().exactCenterX(),
                getBounds().exactCenterY(),
                radius,
                paint
        );

        canvas.save();
        canvas.translate(spacing, 0);
        // Right dot moves opposite to the middle one, full size when progress is 0.
        radius = r0 + (1 - progress) * dr;
        canvas.drawCircle(
                getBounds().exactCenterX(),
                getBounds().exactCenterY(),
                radius,
                paint
        );
        canvas.restore();

        canvas.save();
        // Left dot mirrors the right one, so the outer pair always match in size.
        canvas.translate(-spacing, 0);
        radius = r0 + (1 - progress) * dr;
        canvas.drawCircle(
                getBounds().exactCenterX(),
                getBounds().exactCenterY(),
                radius,
                paint
        );
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            // The check avoids restarting an animator that is already running, which would reset
            // its progress.
            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            // Cancelling stops the frame updates, so a hidden indicator no longer redraws itself.
            animator.cancel();
        }
        return changed;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Redraws so the dots are laid out again for the new size.
        invalidateSelf();
    }

}
