/*
 * Shows one interstitial ad when invoked. It claims the id once through the controller's
 * AdShowManager and finds the adapter for the ad's network and type. If that adapter is an
 * InterstitialAdapter, it asks it to show the ad in the activity. An InterstitialAdStateImpl built
 * from the fill, the listener and the show manager's reports carries later ad state back. The
 * invoke argument is unused.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.Adapter;
import ir.tapsell.mediation.adnetwork.adapter.InterstitialAdapter;
import ir.tapsell.mediation.adnetwork.adapter.InterstitialAdStateImpl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class InterstitialShowAction extends Lambda implements Function1 {
   public final AdShowController controller;
   public final String adId;
   public final Activity activity;
   public final InterstitialAdStateListener listener;

   public InterstitialShowAction(AdShowController controller, String adId, Activity activity, InterstitialAdStateListener listener) {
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
      InterstitialAdStateListener listener = this.listener;
      // claimAd reports a repeat to the listener and returns null, which ends the action.
      AdFillInfo info = showManager.claimAd(adId, listener);
      if (info != null) {
         // getAdapter throws when no adapter is available, so that failure reaches whoever invoked
         // this action.
         Adapter adapter = showManager.getAdapter(info.adNetwork, info.type);
         InterstitialAdapter interstitialAdapter;
         if (adapter instanceof InterstitialAdapter) {
            interstitialAdapter = (InterstitialAdapter) adapter;
         } else {
            interstitialAdapter = null;
         }

         if (interstitialAdapter != null) {
            AdOptions options = info.options;
            // AdOptions of a different subtype are sent as null.
            interstitialAdapter.showAd(info.adId,
                  options instanceof AdOptions.Interstitial ? (AdOptions.Interstitial) options : null, activity,
                  new InterstitialAdStateImpl(info, listener, showManager.reports));
         }
      }
      return Unit.INSTANCE;
   }
}
