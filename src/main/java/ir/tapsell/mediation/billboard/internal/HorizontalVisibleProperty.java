/*
 * Binds a "visible" property reference to LinearProgressDrawable's animating flag. set stores the
 * flag and then passes it to the drawable's fadeAnimator, so a visibility change is applied
 * through that animator instead of an immediate invalidate.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class HorizontalVisibleProperty extends MutablePropertyReference0Impl {

    public HorizontalVisibleProperty(final LinearProgressDrawable drawable) {
        super(drawable,
                LinearProgressDrawable.class,
                "visible",
                "getVisible()Z",
                0);
    }

    @Override
    public final Object get() {
        return ((LinearProgressDrawable) receiver).animating;
    }

    public final void set(Object value) {
        LinearProgressDrawable drawable = (LinearProgressDrawable) receiver;
        drawable.animating = ((Boolean) value).booleanValue();
        drawable.fadeAnimator.animateTo(drawable.animating);
    }
}
