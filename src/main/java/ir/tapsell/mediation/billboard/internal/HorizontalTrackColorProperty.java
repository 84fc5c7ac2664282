/*
 * Binds a "trackColor" property reference to LinearProgressDrawable's fillColor field. get returns
 * that field, and set stores the int value of the given Number and then calls invalidateSelf so
 * the drawable redraws with it.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HorizontalTrackColorProperty extends MutablePropertyReference0Impl {

    public HorizontalTrackColorProperty(final LinearProgressDrawable drawable) {
        super(drawable,
                LinearProgressDrawable.class,
                "trackColor",
                "getTrackColor()I",
                0);
    }

    @Override
    public final Object get() {
        return ((LinearProgressDrawable) receiver).fillColor;
    }

    public final void set(Object value) {
        LinearProgressDrawable drawable = (LinearProgressDrawable) receiver;
        drawable.fillColor = ((Number) value).intValue();
        drawable.invalidateSelf();
    }
}
