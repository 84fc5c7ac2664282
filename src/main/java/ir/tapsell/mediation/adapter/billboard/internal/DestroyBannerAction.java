package ir.tapsell.mediation.adapter.billboard.internal;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

public final class DestroyBannerAction extends k91 implements ru0 {
    public final BillboardBannerAdapter adapter;
    public final String adId;

    /**
     * Destroying goes through the adapter's show courier, keyed by the Billboard ad id, not the
     * request id.
     */
    public DestroyBannerAction(BillboardBannerAdapter billboardBannerAdapter, String adId) {
        super(0);
        this.adapter = billboardBannerAdapter;
        this.adId = adId;
    }

    @Override
    public final Object invoke() {
        this.adapter.showCourier.destroyBannerAd(this.adId);
        return bu2.a;
    }
}
