/*
 * Binds a "progress" property reference to ArcProgressDrawable's progress field. get boxes the
 * stored float; set stores the new value and passes it to rotationAnimator.animateTo, so the field
 * already holds the target when set returns.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class CircularProgressProperty extends MutablePropertyReference0Impl {

    public CircularProgressProperty(final ArcProgressDrawable drawable) {
        super(drawable,
                ArcProgressDrawable.class,
                "progress",
                "getProgress()F",
                0);
    }

    @Override
    public final Object get() {
        return Float.valueOf(((ArcProgressDrawable) receiver).progress);
    }

    public final void set(Object value) {
        ArcProgressDrawable drawable = (ArcProgressDrawable) receiver;
        drawable.progress = ((Number) value).floatValue();
        drawable.rotationAnimator.animateTo(drawable.progress);
    }
}
