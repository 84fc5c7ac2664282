/*
 * No-argument Kotlin function that holds a banner container and, when invoked, removes all of its
 * child views and returns Unit.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.views.banner.BannerContainer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ClearBannerAction extends Lambda implements Function0 {
    public final BannerContainer container;

    public ClearBannerAction(BannerContainer bannerContainer) {
        super(0);
        this.container = bannerContainer;
    }

    @Override
    public final Object invoke() {
        this.container.removeAllViews();
        return Unit.INSTANCE;
    }
}
