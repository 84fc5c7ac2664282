/*
 * Forwards an impression from a one-argument callback to the banner's ad state listener as
 * onAdImpression, and returns Unit.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BannerImpressionAction extends Lambda implements Function1 {
    public final AdapterAdStateListener.Banner banner;

    public BannerImpressionAction(AdapterAdStateListener.Banner banner) {
        super(1);
        this.banner = banner;
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.banner.onAdImpression();
        return Unit.INSTANCE;
    }
}
