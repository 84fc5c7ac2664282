/*
 * Defers one onAdClosed call as a no-argument Kotlin function: the listener and the completion
 * state are captured at construction and passed through unchanged when invoke runs.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.ClosableAdStateListener;
import ir.tapsell.mediation.ad.show.AdShowCompletionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdClosedCallback extends Lambda implements Function0 {
    public final ClosableAdStateListener listener;

    public final AdShowCompletionState state;

    public AdClosedCallback(ClosableAdStateListener closableAdStateListener, AdShowCompletionState adShowCompletionState) {
        // An arity of 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.listener = closableAdStateListener;
        this.state = adShowCompletionState;
    }

    @Override
    public final Object invoke() {
        this.listener.onAdClosed(this.state);
        return Unit.INSTANCE;
    }
}
