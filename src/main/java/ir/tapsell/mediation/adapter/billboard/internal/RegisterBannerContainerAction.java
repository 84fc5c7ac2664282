/*
 * When invoked, records a banner container under an ad id in the banner adapter's containersByAdId
 * map. The write happens only when the function runs, on whichever executor it is posted to.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.views.banner.BannerContainer;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RegisterBannerContainerAction extends Lambda implements Function0 {
    public final BillboardBannerAdapter adapter;
    public final String adId;
    public final BannerContainer container;

    public RegisterBannerContainerAction(BillboardBannerAdapter billboardBannerAdapter, String adId, BannerContainer bannerContainer) {
        super(0);
        this.adapter = billboardBannerAdapter;
        this.adId = adId;
        this.container = bannerContainer;
    }

    @Override
    public final Object invoke() {
        this.adapter.containersByAdId.put(this.adId, this.container);
        return Unit.INSTANCE;
    }
}
