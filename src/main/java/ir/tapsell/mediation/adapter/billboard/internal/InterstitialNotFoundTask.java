/*
 * Reports a failed interstitial show to the listener when the courier could not show the ad.
 * InterstitialShowTask queues it on the CPU executor.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InterstitialNotFoundTask extends Lambda implements Function0 {
    public final AdapterAdStateListener.Interstitial listener;

    public InterstitialNotFoundTask(AdapterAdStateListener.Interstitial listener) {
        super(0);
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        this.listener.onAdFailed("Internal Error: No ad was found with the provided id.");
        // Returns Unit because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
