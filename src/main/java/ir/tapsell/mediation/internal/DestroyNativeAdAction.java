/*
 * Destroys a native ad by id when invoked. It follows the mediator component to the show courier's
 * AdShowManager, then to the stored fill info for the id. A NativeAdapter matched by the info's
 * network and type destroys the ad, and the info is then dropped from the store. Any missing link
 * ends the call and returns Unit, and only the missing component case writes a log.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.adnetwork.adapter.Adapter;
import ir.tapsell.mediation.adnetwork.adapter.NativeAdapter;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.di.MediatorComponent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DestroyNativeAdAction extends Lambda implements Function0 {
    public final String adId;

    public DestroyNativeAdAction(String adId) {
        super(0);
        this.adId = adId;
    }

    @Override
    public final Object invoke() {
        MediatorComponent mediatorComponent = TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
        if (mediatorComponent == null) {
            ErrorLogger.log("Unable to obtain the Tapsell mediator component. This probably means that the Tapsell initialization has failed.", LogTag.T_TAPSELL(), "Unable to destroy native ad.");
            mediatorComponent = null;
        }
        if (mediatorComponent != null) {
            String adId_ = this.adId;
            ShowCourier showCourier = mediatorComponent.showCourier();
            if (showCourier != null) {
                // The manager is read once into a local and reused for the store lookup, the
                // adapter lookup and the removal.
                AdShowManager adManager = showCourier.manager;
                adId_.getClass();
                AdFillInfo adInfo = (AdFillInfo) adManager.adStore.adFillInfos.get(adId_);
                if (adInfo != null) {
                    Adapter adapter = adManager.getAdapter(adInfo.adNetwork, adInfo.type);
                    // A non-native adapter for this network and type is ignored, so the ad is
                    // neither destroyed nor removed from the store.
                    if (!(adapter instanceof NativeAdapter)) {
                        adapter = null;
                    }
                    NativeAdapter nativeAdapter = (NativeAdapter) adapter;
                    if (nativeAdapter != null) {
                        nativeAdapter.destroyAd(adInfo.adId);
                        // Removal uses the fill info's own adId and happens only after destroyAd
                        // returns without throwing.
                        adManager.adStore.adFillInfos.remove(adInfo.adId);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
