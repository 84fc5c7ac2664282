/*
 * Binds a "color" property reference to LinearProgressDrawable's trackColor field. get returns
 * that field, and set converts the Number argument to int, stores it and calls invalidateSelf so
 * the next draw picks it up.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HorizontalColorProperty extends MutablePropertyReference0Impl {

    public HorizontalColorProperty(final LinearProgressDrawable drawable) {
        super(drawable,
                LinearProgressDrawable.class,
                "color",
                "getColor()I",
                0);
    }

    @Override
    public final Object get() {
        return ((LinearProgressDrawable) receiver).trackColor;
    }

    public final void set(Object value) {
        LinearProgressDrawable drawable = (LinearProgressDrawable) receiver;
        drawable.trackColor = ((Number) value).intValue();
        drawable.invalidateSelf();
    }
}
