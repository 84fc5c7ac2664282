/*
 * Binds a "trackColor" property reference to ArcProgressDrawable's secondaryColor field. get
 * returns the stored int, and set converts any Number to int, stores it and calls invalidateSelf
 * so the drawable redraws with the new track color.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CircularTrackColorProperty extends MutablePropertyReference0Impl {

    public CircularTrackColorProperty(final ArcProgressDrawable drawable) {
        super(drawable,
                ArcProgressDrawable.class,
                "trackColor",
                "getTrackColor()I",
                0);
    }

    @Override
    public final Object get() {
        return ((ArcProgressDrawable) receiver).secondaryColor;
    }

    public final void set(Object value) {
        ArcProgressDrawable drawable = (ArcProgressDrawable) receiver;
        drawable.secondaryColor = ((Number) value).intValue();
        drawable.invalidateSelf();
    }
}
