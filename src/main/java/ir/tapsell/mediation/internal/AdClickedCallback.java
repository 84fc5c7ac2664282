/*
 * Wraps a single onAdClicked call on a held state listener in a no-argument Kotlin function, so it
 * can be handed to the UI executor and run later.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdStateListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdClickedCallback extends Lambda implements Function0 {
    public final AdStateListener listener;

    public AdClickedCallback(AdStateListener adStateListener) {
        super(0);
        this.listener = adStateListener;
    }

    @Override
    public final Object invoke() {
        this.listener.onAdClicked();
        return Unit.INSTANCE;
    }
}
