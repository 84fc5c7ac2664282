/*
 * Builds the paint for placeholders, with a fixed color and an alpha of 128.
 */
package ir.tapsell.mediation.billboard.internal;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderPaintFactory extends Lambda implements Function0 {
    /**
     * A single shared instance, the one passed to kotlin's lazy in DimensionUtils.
     */
    public static final PlaceholderPaintFactory INSTANCE = new PlaceholderPaintFactory();

    public PlaceholderPaintFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // A new Paint is made on each call, so changing one returned paint does not affect
        // another.
        Paint paint = new Paint(1);
        paint.setColor(-12303292);
        paint.setAlpha(128);
        return paint;
    }
}
