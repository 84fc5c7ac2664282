/*
 * Destroys a banner ad by id when invoked. The lookup runs from the mediator component to the show
 * courier's manager, then to the fill info stored under the id, and finally to the adapter
 * registered for that info's network and type. Only a BannerAdapter is used. A missing link at any
 * step ends the call and returns Unit, and only a missing component is logged.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.adnetwork.adapter.Adapter;
import ir.tapsell.mediation.adnetwork.adapter.BannerAdapter;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DestroyBannerAction extends Lambda implements Function0 {
    public final String adId;

    public DestroyBannerAction(String adId) {
        super(0);
        this.adId = adId;
    }

    @Override
    public final Object invoke() {
        MediatorComponent mediatorComponent = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        if (mediatorComponent == null) {
            ErrorLogger.log("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed.", LogTag.T_TAPSELL(), "Unable to destroy banner ad.");
            mediatorComponent = null;
        }
        if (mediatorComponent != null) {
            String adId_ = this.adId;
            ShowCourier showCourier = mediatorComponent.showCourier();
            if (showCourier != null) {
                adId_.getClass();
                AdFillInfo adInfo = (AdFillInfo) showCourier.manager.adStore.adFillInfos.get(adId_);
                if (adInfo != null) {
                    Adapter adapter = showCourier.manager.getAdapter(adInfo.adNetwork, adInfo.type);
                    // An adapter of another kind counts as no adapter, so nothing is destroyed and
                    // the fill info stays in the store.
                    if (!(adapter instanceof BannerAdapter)) {
                        adapter = null;
                    }
                    BannerAdapter bannerAdapter = (BannerAdapter) adapter;
                    if (bannerAdapter != null) {
                        bannerAdapter.destroyBanner(adInfo.adId);
                        // Removal follows destroyBanner and is keyed by the adId held in the fill
                        // info, not by the lookup key.
                        showCourier.manager.adStore.adFillInfos.remove(adInfo.adId);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
