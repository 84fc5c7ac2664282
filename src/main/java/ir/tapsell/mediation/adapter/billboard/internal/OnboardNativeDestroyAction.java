/*
 * Destroy step that BillboardNativeOnboardAd registers with its state notifier in initiateDraw.
 * When invoked, it tells the onboard ad's Flutter communicator to destroy the ad. It passes the
 * show info's mediation ad id together with the onboard ad's own ad id. It keeps the show info
 * itself because initiateDraw has already removed it from the finder.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adapter.billboard.ad.BillboardNativeAdShowInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OnboardNativeDestroyAction extends Lambda implements Function0 {
    public final BillboardNativeOnboardAd onboardAd;
    public final BillboardNativeAdShowInfo showInfo;

    public OnboardNativeDestroyAction(BillboardNativeOnboardAd billboardNativeOnboardAd, BillboardNativeAdShowInfo billboardNativeAdShowInfo) {
        super(0);
        this.onboardAd = billboardNativeOnboardAd;
        this.showInfo = billboardNativeAdShowInfo;
    }

    @Override
    public final Object invoke() {
        BillboardNativeOnboardAd billboardNativeOnboardAd = this.onboardAd;
        billboardNativeOnboardAd.flutterCommunicator.sendDestroy(this.showInfo.mediationAdId, billboardNativeOnboardAd.getAd().getId());
        return Unit.INSTANCE;
    }
}
