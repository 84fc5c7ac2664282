/*
 * Wraps another drawable and draws it centred in its own bounds, shrinking it to fit but never
 * enlarging it. The inner drawable's callback points at this wrapper, so its redraw requests reach
 * whatever view hosts the wrapper. Visibility changes are passed down so an animated inner
 * drawable can start and stop.
 */
package ir.tapsell.mediation.billboard.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class CenteredDrawable extends Drawable implements Drawable.Callback {

    public final Drawable drawable;

    public CenteredDrawable(Drawable drawable) {
        super();
        this.drawable = drawable;
        // Without this, the inner drawable's invalidateSelf would go nowhere and its animation
        // would not show.
        drawable.setCallback(this);
    }


    @Override
    public void draw(Canvas canvas) {
        float dx = (getBounds().width() - drawable.getBounds().width()) / 2f;
        float dy = (getBounds().height() - drawable.getBounds().height()) / 2f;

        // For example, bounds of 100x50 around an inner 200x100 give 0.5 on both axes, so the
        // content is drawn at half size.
        float scaleX = getBounds().width() / (float) drawable.getBounds().width();
        float scaleY = getBounds().height() / (float) drawable.getBounds().height();

        // Capping at 1 keeps a small drawable at its own size. An inner 40x20 in 100x50 keeps
        // scale 1 and is translated by (30, 15).
        scaleX = Math.min(scaleX, 1);
        scaleY = Math.min(scaleY, 1);
        float scale = Math.min(scaleX, scaleY);

        // The save and restore pair keeps the translate and scale from leaking into later drawing
        // on the same canvas.
        canvas.save();
        // When shrinking, the scaled content is offset so it stays centred.
        if (scale < 1) {
            canvas.translate((getBounds().width() - drawable.getBounds().width() * scale) / 2f,
                    (getBounds().height() - drawable.getBounds().height() * scale) / 2f);
            canvas.scale(scale, scale);
        } else {
            canvas.translate(dx, dy);
        }
        drawable.draw(canvas);
        canvas.restore();
    }

    // Shown and hidden with the view, so the inner drawable can start and stop its animation.
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        drawable.setVisible(visible, restart);
        return super.setVisible(visible, restart);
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
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {

    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {

    }

}
