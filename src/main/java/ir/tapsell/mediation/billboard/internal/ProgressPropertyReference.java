/*
 * Mutable property reference to a LinearProgressDrawable's progress float. ProgressView.update
 * reads it to compare values and writes through it only when the value has changed. A write stores
 * the new value and then notifies the drawable's progress animator.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ProgressPropertyReference extends MutablePropertyReference0Impl {
    public ProgressPropertyReference( LinearProgressDrawable receiver ) {
        super( receiver, LinearProgressDrawable.class, "progress", "getProgress()F", 0 );
    }

    @Override
    public Object get() {
        return Float.valueOf( ( ( LinearProgressDrawable ) this.receiver ).progress );
    }

    public void set( Object value ) {
        LinearProgressDrawable receiver = ( LinearProgressDrawable ) this.receiver;
        receiver.progress = ( ( Number ) value ).floatValue();
        // The animator is told only after the field is stored, so it receives the new value.
        receiver.progressAnimator.onProgressChanged( receiver.progress );
    }
}
