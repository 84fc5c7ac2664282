/*
 * Runs the banner show for one ad id. It prepares the container, claims the ad once through
 * AdShowManager and hands it to the matching banner adapter. The controller's showManager supplies
 * both the claim and the adapter lookup, and its reports feed the BannerAdStateImpl that passes
 * later state to the listener. The argument given to invoke is ignored.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;
import android.util.Log;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.views.banner.BannerContainer;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.Adapter;
import ir.tapsell.mediation.adnetwork.adapter.BannerAdapter;
import ir.tapsell.mediation.adnetwork.adapter.BannerAdStateImpl;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.ExecutorsKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BannerShowAction extends Lambda implements Function1 {
   public final AdShowController controller;
   public final BannerContainer container;
   public final String adId;
   public final Activity activity;
   public final BannerAdStateListener listener;

   public BannerShowAction(AdShowController controller, BannerContainer container, String adId, Activity activity, BannerAdStateListener listener) {
      super(1);
      this.controller = controller;
      this.container = container;
      this.adId = adId;
      this.activity = activity;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object o) {
      AdShowController controller = this.controller;
      BannerContainer container = this.container;
      String adId = this.adId;
      Activity activity = this.activity;
      BannerAdStateListener listener = this.listener;
      // The container must be empty, so any existing children are removed by a task handed to the
      // UI executor rather than inline, and the ad is then claimed without waiting.
      if (container.getChildCount() > 0) {
         Log.w(LogTag.T_TAPSELL(), "Provided ad container cannot contain any child views. The views will be removed.");
         ExecutorsKt.uiExecutor(new ClearViewsAction(container));
      }

      AdShowManager showManager = controller.showManager;
      AdFillInfo info = showManager.claimAd(adId, listener);
      // A null info means the id was already shown or is unknown; claimAd has already reported
      // that, so nothing more happens.
      if (info != null) {
         Adapter adapter = showManager.getAdapter(info.adNetwork, info.type);
         BannerAdapter bannerAdapter;
         // If the ad's adapter is not a BannerAdapter, the ad stays claimed, is not shown, and no
         // callback fires here.
         if (adapter instanceof BannerAdapter) {
            bannerAdapter = (BannerAdapter) adapter;
         } else {
            bannerAdapter = null;
         }

         if (bannerAdapter != null) {
            AdOptions options = info.options;
            // Options of another AdOptions subtype are passed as null rather than cast.
            bannerAdapter.showAd(info.adId, container, options instanceof AdOptions.Banner ? (AdOptions.Banner) options : null,
                  activity, new BannerAdStateImpl(info, listener, showManager.reports));
         }
      }
      return Unit.INSTANCE;
   }
}
