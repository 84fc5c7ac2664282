/*
 * Shows one native ad in a NativeAdView when invoked. It claims the id once through the
 * controller's AdShowManager and looks up the adapter for the ad's network and type. The ad is
 * passed on only if that adapter is a NativeAdapter. Later state flows back through a
 * NativeAdStateImpl that holds the fill, the listener and the show manager's reports. The invoke
 * argument is ignored.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.views.ntv.NativeAdView;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.adnetwork.adapter.Adapter;
import ir.tapsell.mediation.adnetwork.adapter.NativeAdapter;
import ir.tapsell.mediation.adnetwork.adapter.NativeAdStateImpl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NativeShowAction extends Lambda implements Function1 {
   public final AdShowController controller;
   public final String adId;
   public final NativeAdView view;
   public final Activity activity;
   public final NativeAdStateListener listener;

   public NativeShowAction(AdShowController controller, String adId, NativeAdView view, Activity activity, NativeAdStateListener listener) {
      super(1);
      this.controller = controller;
      this.adId = adId;
      this.view = view;
      this.activity = activity;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object o) {
      AdShowManager showManager = controller.showManager;
      String adId = this.adId;
      NativeAdView view = this.view;
      Activity activity = this.activity;
      NativeAdStateListener listener = this.listener;
      // Null here means the ad was already shown or is not stored, and claimAd has already
      // reported it.
      AdFillInfo info = showManager.claimAd(adId, listener);
      if (info != null) {
         Adapter adapter = showManager.getAdapter(info.adNetwork, info.type);
         NativeAdapter nativeAdapter;
         // Any other adapter type leaves the ad claimed but not shown.
         if (adapter instanceof NativeAdapter) {
            nativeAdapter = (NativeAdapter) adapter;
         } else {
            nativeAdapter = null;
         }

         if (nativeAdapter != null) {
            AdOptions options = info.options;
            // Non-native options become null instead of causing a failed cast.
            nativeAdapter.showAd(info.adId, view, options instanceof AdOptions.Native ? (AdOptions.Native) options : null,
                  activity, new NativeAdStateImpl(info, listener, showManager.reports));
         }
      }
      return Unit.INSTANCE;
   }
}
