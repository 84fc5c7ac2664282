/*
 * Forwards a click from a one-argument callback to the banner's ad state listener as onAdClicked,
 * and returns Unit.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BannerClickAction extends Lambda implements Function1 {
    public final AdapterAdStateListener.Banner banner;

    public BannerClickAction(AdapterAdStateListener.Banner banner) {
        super(1);
        this.banner = banner;
    }

    @Override // unnamed.Function1
    public Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.banner.onAdClicked();
        return Unit.INSTANCE;
    }
}
