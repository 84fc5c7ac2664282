/*
 * Deferred step that, when invoked, asks the banner adapter's showCourier to destroy the banner ad
 * with the stored ad id. The courier is read from the adapter at invoke time, not at construction.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DestroyBannerAction extends Lambda implements Function0 {
    public final BillboardBannerAdapter adapter;
    public final String adId;

    public DestroyBannerAction(BillboardBannerAdapter billboardBannerAdapter, String adId) {
        super(0);
        this.adapter = billboardBannerAdapter;
        this.adId = adId;
    }

    @Override
    public final Object invoke() {
        this.adapter.showCourier.destroyBannerAd(this.adId);
        return Unit.INSTANCE;
    }
}
