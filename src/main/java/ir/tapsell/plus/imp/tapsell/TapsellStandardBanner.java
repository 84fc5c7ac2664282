/*
 * Loads a Tapsell banner for one zone and reports the outcome through AdCallback. requestBanner
 * hands off to loadBanner, which builds the banner view, attaches an event listener and then
 * starts the load. Error, no-ad and no-network events become onFailed calls. On fill, the zone is
 * marked filled, and the zone's current waterfall decides whether the banner shows now or after
 * the primary gap time has passed since startRequestTime. Showing is posted to the main thread and
 * places the banner only into an empty container, marking it shown and calling onShown.
 */
package ir.tapsell.plus.imp.tapsell;

import android.content.Context;
import android.view.ViewGroup;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.MainThreadScheduler;
import ir.tapsell.plus.WaterfallManager;
import ir.tapsell.plus.ZoneStateStore;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.sdk.bannerads.TapsellBannerType;
import ir.tapsell.sdk.bannerads.TapsellBannerView;
import ir.tapsell.sdk.bannerads.TapsellBannerViewEventListener;
import ir.tapsell.sdk.models.SdkPlatformEnum;

public class TapsellStandardBanner {

    private static final String BANNER_LOG_TAG = "TapsellStandardBanner";

    public static void requestBanner(final Context context, TapsellBannerType bannerType,
                                     final String zoneId,
                                     final AdCallback adCallback, ViewGroup adContainer, long startRequestTime) {
        loadBanner(context, bannerType, zoneId, adCallback, adContainer, startRequestTime);
    }

    private static void loadBanner(final Context context, TapsellBannerType bannerType,
                                   final String zoneId,
                                   final AdCallback adCallback,
                                   ViewGroup adContainer,
                                   long startRequestTime) {
        // The listener is attached before loadAd at the end of this method, so events raised by
        // the load reach it.
        final TapsellBannerView tapsellBannerView = new TapsellBannerView(context,
                bannerType,
                zoneId,
                SdkPlatformEnum.TAPSELL_PLUS
        );
        tapsellBannerView.setEventListener(new TapsellBannerViewEventListener() {
            @Override
            public void onError(String s) {
                Logger.log(BANNER_LOG_TAG, "onError " + s);
                // The SDK's error text is passed on unchanged as the failure reason.
                adCallback.onFailed(s);
            }

            @Override
            public void onHideBannerView() {
                // Hiding is only logged, and the callback is not notified.
                Logger.log(false, BANNER_LOG_TAG, "onHideBannerView");
            }

            @Override
            public void onNoAdAvailable() {
                Logger.log(BANNER_LOG_TAG, "onNoAdAvailable");
                adCallback.onFailed("NoAdAvailable");
            }

            @Override
            public void onNoNetwork() {
                Logger.log(BANNER_LOG_TAG, "onNoNetwork");
                adCallback.onFailed("NoNetwork");
            }

            @Override
            public void onRequestFilled() {
                Logger.log(false, BANNER_LOG_TAG, "onRequestFilled");
                // The zone is marked filled before the waterfall check, so the mark stays even if
                // showing is delayed or the waterfall turns out to be empty.
                ZoneStateStore.getInstance().markFilled(zoneId, AdNetworkEnum.TAPSELL);
                Logger.log(false, BANNER_LOG_TAG, "checkShowBanner");
                WaterfallModel newWaterfall = WaterfallManager.getInstance().getWaterfallModel(zoneId);
                if (newWaterfall != null) {
                    // An empty waterfall ends the request as failed before its first entry is
                    // read.
                    if (newWaterfall.getWaterfall().size() == 0 && adCallback != null) {
                        adCallback.onFailed("can't find ad network in new waterfall");
                        return;
                    }
                    // If tapsell is not first
                    if (((ZoneModel) newWaterfall.getWaterfall().get(0)).getName() != AdNetworkEnum.TAPSELL) {
                        // Example: with a gap of 3000 ms and a request started 1200 ms ago, delta
                        // is 1200, so showing is posted 1800 ms later. With a delta of 3500 the
                        // gap has passed and the banner shows at once.
                        long delta = System.currentTimeMillis() - startRequestTime;
                        // If passed away time has not passed the tapsell gap time
                        if (delta <= newWaterfall.getPrimaryGapTime()) {
                            MainThreadScheduler.postDelayed(
                                    () -> showBannerWhenReady(adContainer, tapsellBannerView, zoneId, adCallback),
                                    newWaterfall.getPrimaryGapTime() - delta
                            );
                            return;
                        }
                    }
                }
                // This line is reached when the zone has no waterfall, Tapsell leads it, or the
                // gap has already elapsed.
                showBannerWhenReady(adContainer, tapsellBannerView, zoneId, adCallback);
            }
        });
        tapsellBannerView.loadAd(context, zoneId, bannerType);
    }

    private static void showBannerWhenReady(ViewGroup adContainer,
                                            TapsellBannerView tapsellBannerView,
                                            String zoneId,
                                            AdCallback adCallback) {
        Logger.log(false, BANNER_LOG_TAG, "showBanner");
        MainThreadScheduler.post(() -> addBannerToContainer(adContainer, zoneId, tapsellBannerView, adCallback));
    }

    private static void addBannerToContainer(ViewGroup adContainer,
                                             String zoneId,
                                             TapsellBannerView tapsellBannerView,
                                             AdCallback adCallback) {
        // A container that already has a child is left untouched: nothing is marked shown, nothing
        // is added, and the callback is not called.
        if (adContainer.getChildCount() == 0) {
            ZoneStateStore.getInstance().markShown(zoneId, AdNetworkEnum.TAPSELL);
            adContainer.addView(tapsellBannerView);
            adCallback.onShown(new BannerShownEvent());
        }
    }
}
