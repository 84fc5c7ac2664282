/*
 * Keeps a registry of onboard ads keyed by ad id. Registering builds the OnboardAd subclass that
 * matches the ad's type and stores it. Native and pre-roll ads go through two overridable hooks
 * whose default bodies throw TapsellException, so only a subclass that overrides them can register
 * those types. Entries stay in the registry until they are unregistered by id.
 */
package ir.tapsell.mediation.billboard.ad.draw;

import android.widget.FrameLayout;

import ir.tapsell.mediation.billboard.ad.Ad;
import ir.tapsell.mediation.billboard.internal.AppOpenOnboardAd;
import ir.tapsell.mediation.billboard.internal.BannerOnboardAd;
import ir.tapsell.mediation.billboard.internal.InterstitialOnboardAd;
import ir.tapsell.mediation.billboard.internal.RewardedOnboardAd;
import ir.tapsell.mediation.core.internal.TapsellException;

import java.util.LinkedHashMap;

import unnamed.KotlinErrors;

public abstract class AbstractOnboardAdsHolder {
   /**
    * Keyed by ad id with insertion order kept. Registering an id that is already present replaces
    * the earlier OnboardAd.
    */
   public final LinkedHashMap onboardAds;

   public AbstractOnboardAdsHolder() {
      this.onboardAds = new LinkedHashMap();
   }

   /**
    * Returns null for an id that was never registered or has been removed.
    */
   public final OnboardAd getOnboardAd(String adId) {
      return (OnboardAd)this.onboardAds.get(adId);
   }

   public final void registerOnboardAd(String adId, Ad ad, FrameLayout container) {
      OnboardAd onboardAd;
      switch(ad.getType()) {
      case REWARDED:
         onboardAd = new RewardedOnboardAd(ad, container);
         break;
      case INTERSTITIAL:
         onboardAd = new InterstitialOnboardAd(ad, container);
         break;
      case APP_OPEN:
         onboardAd = new AppOpenOnboardAd(ad, container);
         break;
      case BANNER:
         onboardAd = new BannerOnboardAd(ad, container);
         break;
      case NATIVE:
         // Native and pre-roll ads are built by the hooks below, so a subclass can supply them
         // while the other four types are fixed here.
         onboardAd = this.getOnBoardNativeAd(ad, container);
         break;
      case PRE_ROLL:
         onboardAd = this.getOnBoardPreRollAd$billboard_release(ad, container);
         break;
      default:
         // For a type no branch handles, noWhenBranchMatched is called and the method returns
         // without storing anything.
         KotlinErrors.noWhenBranchMatched();
         return;
      }

      this.onboardAds.put(adId, onboardAd);
   }

   public OnboardAd getOnBoardPreRollAd$billboard_release(Ad ad, FrameLayout container) {
      throw sneakyThrow(new TapsellException("Unsupported ad type received in onBoardAd registration: `PreRoll`."));
   }

   public OnboardAd getOnBoardNativeAd(Ad ad, FrameLayout container) {
      throw sneakyThrow(new TapsellException("Unsupported ad type received in onBoardAd registration: `Native`."));
   }

   public final void unregisterOnboardAd$billboard_release(String adId) {
      // Removing an unknown id leaves the map unchanged.
      this.onboardAds.remove(adId);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
