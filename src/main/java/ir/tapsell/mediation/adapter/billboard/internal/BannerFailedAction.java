package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Tells a banner listener that no ad matched the provided id.
 */
public final class BannerFailedAction extends k91 implements ru0 {
    public final AdapterAdStateListener.Banner listener;

    public BannerFailedAction(AdapterAdStateListener.Banner banner) {
        super(0);
        this.listener = banner;
    }

    @Override
    public final Object invoke() {
        this.listener.onAdFailed("Internal Error: No ad was found with the provided id.");
        return bu2.a;
    }
}
