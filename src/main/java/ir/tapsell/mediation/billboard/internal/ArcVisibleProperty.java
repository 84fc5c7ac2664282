/*
 * Binds a "visible" property reference to ArcProgressDrawable's animating flag. get returns the
 * flag; set stores it and then hands the new flag to the drawable's fadeAnimator, so a visibility
 * change goes through that animator rather than a direct redraw.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ArcVisibleProperty extends MutablePropertyReference0Impl {

    public ArcVisibleProperty(final ArcProgressDrawable drawable) {
        super(drawable,
                ArcProgressDrawable.class,
                "visible",
                "getVisible()Z",
                0);
    }

    @Override
    public final Object get() {
        return ((ArcProgressDrawable) receiver).animating;
    }

    public final void set(Object value) {
        ArcProgressDrawable drawable = (ArcProgressDrawable) receiver;
        drawable.animating = ((Boolean) value).booleanValue();
        drawable.fadeAnimator.animateTo(drawable.animating);
    }
}
