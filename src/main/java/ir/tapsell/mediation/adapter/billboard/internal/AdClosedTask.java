/*
 * Wraps a ClosableAdStateListener and a completion state so the close notice can be handed to an
 * executor as a no-argument Kotlin function.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.show.AdShowCompletionState;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AdClosedTask extends Lambda implements Function0 {
    public final AdapterAdStateListener.ClosableAdStateListener listener;
    public final AdShowCompletionState state;

    public AdClosedTask(AdapterAdStateListener.ClosableAdStateListener listener, AdShowCompletionState state) {
        super(0);
        this.listener = listener;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The state was fixed when the task was built, so it does not change by the time the task
        // runs.
        this.listener.onAdClosed(this.state);
        return Unit.INSTANCE;
    }
}
