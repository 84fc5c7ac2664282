/*
 * Records which native view container belongs to an ad id inside the BillboardNativeAdapter.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.ad.views.ntv.NativeAdView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ContainerRegistrationTask extends Lambda implements Function0 {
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
        // The container is read from the view when the task runs, not when the task is created.
        this.adapter.containers.put(this.adId, this.view.getContainer());
        return Unit.INSTANCE;
    }
}
