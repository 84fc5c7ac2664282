package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.adapter.billboard.ad.BillboardNativeAdShowInfo;

import unnamed.bu2;
import unnamed.k91;
import unnamed.ru0;

/**
 * Registered in initiateDraw to run when the ad is destroyed. It tells the Flutter side to destroy
 * it, using the zone id from the show info and the onboard ad's own id.
 */
public final class OnboardNativeDestroyAction extends k91 implements ru0 {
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
        billboardNativeOnboardAd.flutterCommunicator.sendDestroy(this.showInfo.zoneId, billboardNativeOnboardAd.getAd().getId());
        return bu2.a;
    }
}
