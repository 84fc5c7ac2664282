/*
 * No-argument task that reports an ad impression to an AdapterAdStateListener.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ImpressionCallback extends Lambda implements Function0 {
    public final AdapterAdStateListener listener;

    public ImpressionCallback(AdapterAdStateListener listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        // Called only when the executor runs this task, never by the notifier itself.
        this.listener.onAdImpression();
        return Unit.INSTANCE;
    }
}
