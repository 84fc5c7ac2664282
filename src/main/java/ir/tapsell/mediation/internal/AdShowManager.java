/*
 * Hands out stored ads for showing and finds the adapter that shows them. claimAd enforces one
 * show per id by recording each id it returns in shownAdIds. The caller then asks getAdapter for
 * the adapter that matches the ad's network and type.
 */
package ir.tapsell.mediation.internal;

import android.util.Log;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.AdListener;
import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.views.ntv.NativeViewRegistry;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.Adapter;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.report.ReportManager;

import java.util.ArrayList;

public final class AdShowManager {
   public final AdStore adStore;
   public final AdapterRegistry adapterFactory;
   public final ReportManager reports;
   public final ArrayList shownAdIds;

   public AdShowManager(AdStore adStore, AdapterRegistry adapterFactory, NativeViewRegistry nativeViews, ReportManager reports) {
      this.adStore = adStore;
      this.adapterFactory = adapterFactory;
      this.reports = reports;
      this.shownAdIds = new ArrayList<>();
   }

   /**
    * Returns the stored fill for adId, or null when the id was already claimed (the listener is
    * told) or has no stored ad (an error is logged). An id is recorded only on success, so an
    * unknown id can be tried again later, while a repeated id never reaches the store.
    */
   public final AdFillInfo claimAd(String adId, AdListener listener) {
      // Each ad may be shown only once
      if (shownAdIds.contains(adId)) {
         if (listener != null) {
            listener.onAdFailed("The ad has already been shown.");
         }
         return null;
      }
      AdStore store = adStore;
      AdFillInfo info = (AdFillInfo) store.ads.get(adId);
      if (info != null) {
         shownAdIds.add(adId);
         return info;
      }
      Log.e(LogTag.T_TAPSELL(), "Show ad was invoked with an invalid ad id.");
      return null;
   }

   /**
    * Throws TapsellException, unchecked through sneakyThrow, when the registry reports any state
    * other than AvailableAdapterState for this network and type.
    */
   public final Adapter getAdapter(AdNetwork.Name adNetwork, AdType adType) {
      try {
         AdapterState state = adapterFactory.stateFor(adNetwork, adType);
         if (!(state instanceof AvailableAdapterState)) {
            throw new TapsellException("Internal Error occurred in Tapsell trying to show an ad with type: " + adType);
         }
         return ((AvailableAdapterState) state).adapter;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
