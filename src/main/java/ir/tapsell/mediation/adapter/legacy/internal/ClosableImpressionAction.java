/*
 * Reports an impression of a closable ad to its state listener, as a no-argument callback that
 * returns Unit.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClosableImpressionAction extends Lambda implements Function0 {
    public final AdapterAdStateListener.ClosableAdStateListener listener;

    public ClosableImpressionAction(AdapterAdStateListener.ClosableAdStateListener closableAdStateListener) {
        super(0);
        this.listener = closableAdStateListener;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // Takes no argument, unlike the banner impression action, which receives a Boolean and
        // ignores its value.
        this.listener.onAdImpression();
        return Unit.INSTANCE;
    }
}
