/*
 * Shows one rewarded ad when invoked. It claims the id once through the controller's AdShowManager
 * and fetches the adapter for the fill's network and type. If that adapter is a RewardedAdapter,
 * it shows the ad in the given activity. A RewardedAdStateImpl built from the fill, the forwarder
 * and the reports carries later state back. The invoke argument is not read.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.Adapter;
import ir.tapsell.mediation.adnetwork.adapter.RewardedAdapter;
import ir.tapsell.mediation.adnetwork.adapter.RewardedAdStateImpl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RewardedShowAction extends Lambda implements Function1 {
   public final AdShowController controller;
   public final String adId;
   public final Activity activity;
   public final RewardedAdStateForwarder listener;

   public RewardedShowAction(AdShowController controller, String adId, Activity activity, RewardedAdStateForwarder listener) {
      super(1);
      this.controller = controller;
      this.adId = adId;
      this.activity = activity;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object o) {
      AdShowManager showManager = controller.showManager;
      String adId = this.adId;
      Activity activity = this.activity;
      RewardedAdStateForwarder listener = this.listener;
      // The forwarder also serves as the claim listener, so a repeated show is reported to it
      // before null ends the action.
      AdFillInfo info = showManager.claimAd(adId, listener);
      if (info != null) {
         Adapter adapter = showManager.getAdapter(info.adNetwork, info.type);
         RewardedAdapter rewardedAdapter;
         if (adapter instanceof RewardedAdapter) {
            rewardedAdapter = (RewardedAdapter) adapter;
         } else {
            rewardedAdapter = null;
         }

         if (rewardedAdapter != null) {
            AdOptions options = info.options;
            // Options of another AdOptions subtype are sent as null.
            rewardedAdapter.showAd(info.adId, options instanceof AdOptions.Rewarded ? (AdOptions.Rewarded) options : null,
                  activity, new RewardedAdStateImpl(info, listener, showManager.reports));
         }
      }
      return Unit.INSTANCE;
   }
}
