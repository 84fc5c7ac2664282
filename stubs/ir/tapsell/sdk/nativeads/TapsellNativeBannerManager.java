// A plain stand-in for the legacy Tapsell ad SDK's TapsellNativeBannerManager, for running the
// library under Robolectric; not the real library. No network calls.
package ir.tapsell.sdk.nativeads;

import android.content.Context;

import ir.tapsell.sdk.Tapsell;
import ir.tapsell.sdk.TapsellAdRequestListener;
import ir.tapsell.sdk.models.SdkPlatformEnum;
import ir.tapsell.sdk.models.platform.Platform;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fills native requests with a banner built from the zone, keeps the banners by ad id, and
 * records their shows and clicks.
 */
public final class TapsellNativeBannerManager {
    private static final Map<String, TapsellNativeBanner> banners = new ConcurrentHashMap<>();

    private TapsellNativeBannerManager() {
    }

    public static void getAd(Context context, String zoneId, SdkPlatformEnum sdkPlatform, Platform platform,
                             final TapsellAdRequestListener listener) {
        final String error = Tapsell.checkRequest(zoneId);
        final String adId = error == null ? Tapsell.newAdId() : null;
        if (adId != null) {
            banners.put(adId, new TapsellNativeBanner(zoneId, adId));
        }
        Tapsell.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onError(error);
                } else {
                    listener.onAdAvailable(adId);
                }
            }
        });
    }

    /** The banner filled for this zone and ad id, or null when there is none. */
    public static TapsellNativeBanner getNativeBannerObjectForTapsellPlus(Context context, String zoneId, String adId) {
        TapsellNativeBanner banner = adId == null ? null : banners.get(adId);
        return banner != null && banner.zoneId.equals(zoneId) ? banner : null;
    }

    /** Records that the banner was shown. */
    public static void recordTapsellPlusDoing(Context context, String zoneId, String adId) {
        TapsellNativeBanner banner = getNativeBannerObjectForTapsellPlus(context, zoneId, adId);
        if (banner != null) {
            banner.shown = true;
        }
    }

    /** Records a click on the banner; no landing page is opened. */
    public static void click(Context context, String zoneId, String adId) {
        TapsellNativeBanner banner = getNativeBannerObjectForTapsellPlus(context, zoneId, adId);
        if (banner != null) {
            banner.clicks++;
        }
    }
}
