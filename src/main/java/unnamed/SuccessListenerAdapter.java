/*
 * Bridges a Play services task success callback to a Kotlin function: for kind 7 the task's result
 * object is passed, unconverted, together with the captured Function1 to
 * TrustedTimeInitializer.invokeCallback. Only success is handled; a failed task does not call this
 * listener.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import ir.tapsell.mediation.clock.internal.TrustedTimeInitializer;

import kotlin.jvm.functions.Function1;

/**
 * Success listener that the shrinker merged: kind 7 hands the result to the captured callback.
 */
public final class SuccessListenerAdapter implements OnSuccessListener {
    public final Object capture;
    public final int kind;

    public SuccessListenerAdapter(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        // Any kind but 7 throws IllegalStateException inside the success callback.
        switch (this.kind) {
            case 7:
                TrustedTimeInitializer.invokeCallback((Function1) this.capture, result);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
