package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.views.ntv.NativeAdView;

import unnamed.LambdaBase;
import unnamed.NoArgFunction;
import unnamed.UnitValue;

/**
 * Records which container shows an ad, so later steps can find it by id.
 */
public final class ContainerRegistrationTask extends LambdaBase implements NoArgFunction {
    public final BillboardNativeAdapter adapter;
    public final String adId;
    public final NativeAdView view;

    public ContainerRegistrationTask(BillboardNativeAdapter adapter, String adId, NativeAdView view) {
        super(0);
        this.adapter = adapter;
        this.adId = adId;
        this.view = view;
    }

    @Override
    public Object invoke() {
        // A second registration for the same id replaces the earlier container.
        this.adapter.containers.put(this.adId, this.view.getContainer());
        return UnitValue.INSTANCE;
    }
}
