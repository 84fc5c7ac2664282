/*
 * Tells the billboard onboard-ads holder how to build native ads: each call null-checks the ad and
 * frame layout, then returns a new BillboardNativeOnboardAd for them.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import android.widget.FrameLayout;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;

public final class BillboardOnboardAdsHolder extends AbstractOnboardAdsHolder {
    @Override
    public final OnboardAd getOnBoardNativeAd(Ad ad, FrameLayout frameLayout) {
        ad.getClass();
        frameLayout.getClass();
        return new BillboardNativeOnboardAd(ad, frameLayout);
    }
}
