/*
 * Drawable that wraps an icon from IconLoader.getDrawable and starts at that icon's intrinsic
 * size. The constructor packs width and height into one long and sets both the delegate's bounds
 * and its own from it. Drawing paints an optional background color, then the delegate, and any
 * later bounds change is passed on to the delegate.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class FixedSizeDrawable extends Drawable {
    public int backgroundColor;
    public final Drawable delegate;
    public final long packedSize;
    // The same drawable and size under the names PlaceholderOverlay reads.
    public final Drawable icon;
    public final long defaultSize;

    public FixedSizeDrawable(Context context, String str) {
        context.getClass();
        str.getClass();
        Drawable drawable = IconLoader.getDrawable(context, str);
        // The delegate needs bounds before it can draw, so it gets its intrinsic size; a 48×24
        // icon gets (0,0,48,24).
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        long intrinsicWidth = (long) drawable.getIntrinsicWidth();
        // width in the high 32 bits, height in the low 32 bits
        this.packedSize = (intrinsicWidth << 32) | (((long) drawable.getIntrinsicHeight()) & 4294967295L);
        this.delegate = drawable;
        this.icon = drawable;
        this.defaultSize = this.packedSize;
        // Must come after the delegate is assigned: setBounds calls onBoundsChange when the
        // rectangle changes, and that forwards to the delegate; a packed 48,24 unpacks to bounds
        // (0,0,48,24).
        setBounds(0, 0, (int) (this.packedSize >> 32), (int) (this.packedSize & 4294967295L));
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        int background = this.backgroundColor;
        // A background of zero means no fill is painted behind the icon.
        if (background != 0) {
            canvas.drawColor(background);
        }
        this.delegate.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        rect.getClass();
        this.delegate.setBounds(rect);
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
