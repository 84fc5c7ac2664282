package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.views.banner.BannerContainer;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Empties a banner container by removing all of its child views.
 */
public final class ClearBannerAction extends k91 implements ru0 {
    public final BannerContainer container;

    public ClearBannerAction(BannerContainer bannerContainer) {
        super(0);
        this.container = bannerContainer;
    }

    @Override
    public final Object invoke() {
        this.container.removeAllViews();
        return bu2.a;
    }
}
