/*
 * Exposes ArcProgressDrawable's primaryColor field as a bound mutable "color" property reference.
 * get boxes the current int, and set stores the new value and calls invalidateSelf so the drawable
 * redraws with it.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ArcColorProperty extends MutablePropertyReference0Impl {

    public ArcColorProperty(final ArcProgressDrawable drawable) {
        super(drawable,
                ArcProgressDrawable.class,
                "color",
                "getColor()I",
                0);
    }

    @Override
    public final Object get() {
        return ((ArcProgressDrawable) receiver).primaryColor;
    }

    public final void set(Object value) {
        ArcProgressDrawable drawable = (ArcProgressDrawable) receiver;
        drawable.primaryColor = ((Number) value).intValue();
        drawable.invalidateSelf();
    }
}
