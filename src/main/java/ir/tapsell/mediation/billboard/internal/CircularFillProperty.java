/*
 * Binds a "fill" property reference to ArcProgressDrawable's useCenter flag. set stores the new
 * flag and calls invalidateSelf so the next draw uses it, while get returns the stored flag boxed
 * as a Boolean.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CircularFillProperty extends MutablePropertyReference0Impl {

    public CircularFillProperty(final ArcProgressDrawable drawable) {
        super(drawable,
                ArcProgressDrawable.class,
                "fill",
                "getFill()Z",
                0);
    }

    @Override
    public final Object get() {
        return ((ArcProgressDrawable) receiver).useCenter;
    }

    public final void set(Object value) {
        ArcProgressDrawable drawable = (ArcProgressDrawable) receiver;
        drawable.useCenter = ((Boolean) value).booleanValue();
        drawable.invalidateSelf();
    }
}
