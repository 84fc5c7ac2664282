/*
 * Starts showing a loaded ad. Each show method looks the id up among the available ads and returns
 * false if it is not there. Otherwise it registers the ad with a container in the onboard holder
 * and sends the show-init state for that id. Banners draw into the caller's BannerContainer, while
 * rewarded and interstitial ads each get a new FrameLayout that fills its parent.
 */
package ir.tapsell.mediation.billboard.ad;

import android.content.Context;
import android.widget.FrameLayout;

import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.load.AvailableAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.di.javax.inject.Inject;

public final class ShowCourier {
    public final Context context;
    public final AvailableAdsHolder availableAdsHolder;
    public final AbstractOnboardAdsHolder onboardAdsHolder;
    public final AdStateNotifier adStateNotifier;

    /**
     * The container belongs to the caller, and the ad is registered against it as passed.
     */
    public final boolean showBannerAd(String adId, BannerContainer container) {
        Ad ad = this.availableAdsHolder.getAd(adId);
        if (ad == null) {
            return false;
        } else {
            String id = adId;
            this.onboardAdsHolder.registerOnboardAd(id, ad, container);
            this.adStateNotifier.triggerShowInit(id);
            return true;
        }
    }

    public final boolean showRewardedAd(String adId) {
        Ad ad = this.availableAdsHolder.getAd(adId);
        if (ad == null) {
            return false;
        } else {
            String id = adId;
            FrameLayout container = new FrameLayout(this.context);
            // The container fills the full-screen activity.
            container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            this.onboardAdsHolder.registerOnboardAd(id, ad, container);
            this.adStateNotifier.triggerShowInit(id);
            return true;
        }
    }

    public final boolean showInterstitialAd(String adId) {
        Ad ad = this.availableAdsHolder.getAd(adId);
        if (ad == null) {
            return false;
        } else {
            String id = adId;
            FrameLayout container = new FrameLayout(this.context);
            // -1 is FrameLayout.LayoutParams.MATCH_PARENT, so this container is sized exactly like
            // the rewarded one.
            container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            this.onboardAdsHolder.registerOnboardAd(id, ad, container);
            this.adStateNotifier.triggerShowInit(id);
            return true;
        }
    }

    /**
     * Unlike the show methods, no lookup happens here, so the destroy state is sent for any id,
     * loaded or not.
     */
    public final void destroyBannerAd(String adId) {
        this.adStateNotifier.triggerDestroy(adId);
    }

    /**
     * Injected constructor; the Context is kept only to create the full-screen containers.
     */
    @Inject
    public ShowCourier(Context context, AvailableAdsHolder availableAdsHolder, AbstractOnboardAdsHolder onboardAdsHolder, AdStateNotifier adStateNotifier) {
        super();
        this.context = context;
        this.availableAdsHolder = availableAdsHolder;
        this.onboardAdsHolder = onboardAdsHolder;
        this.adStateNotifier = adStateNotifier;
    }
}
