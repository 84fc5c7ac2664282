/*
 * Wraps a banner ad-state listener in a no-argument Kotlin function that, when invoked, reports a
 * fixed not-found failure message to that listener and returns Unit.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BannerFailedAction extends Lambda implements Function0 {
    public final AdapterAdStateListener.Banner listener;

    public BannerFailedAction(AdapterAdStateListener.Banner banner) {
        super(0);
        this.listener = banner;
    }

    @Override
    public final Object invoke() {
        this.listener.onAdFailed("Internal Error: No ad was found with the provided id.");
        return Unit.INSTANCE;
    }
}
