/*
 * Packs one onAdImpression call on the captured state listener into a no-argument Kotlin function,
 * so the UI executor can run it after the verified impression report is sent.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdStateListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AdImpressionCallback extends Lambda implements Function0 {
    public final AdStateListener listener;

    public AdImpressionCallback(AdStateListener adStateListener) {
        super(0);
        this.listener = adStateListener;
    }

    @Override
    public final Object invoke() {
        this.listener.onAdImpression();
        return Unit.INSTANCE;
    }
}
