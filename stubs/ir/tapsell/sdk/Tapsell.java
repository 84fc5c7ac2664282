// A plain stand-in for the legacy Tapsell ad SDK's Tapsell entry point, for running the library
// under Robolectric; not the real library. No network calls.
package ir.tapsell.sdk;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Once initialized with a key, fills every request for any zone with a new ad id. Callbacks run on
 * the main thread. Showing a full-screen ad opens nothing: the listener hears opened, rewarded
 * (when the show is for a rewarded ad) and closed, as if a plain screen had been watched to the
 * end and closed.
 */
public final class Tapsell {
    private static volatile String appKey;
    private static volatile Boolean gdprConsent;
    /** Filled full-screen ads not yet shown: ad id to zone id. */
    private static final Map<String, String> fullScreenAds = new ConcurrentHashMap<>();

    private Tapsell() {
    }

    public static void initialize(Application application, String key) {
        if (application == null) {
            throw new NullPointerException("application must not be null");
        }
        appKey = key;
    }

    /** Keeps the user's consent; {@link #getGDPRConsent()} reads it back. */
    public static void setGDPRConsent(boolean consent) {
        gdprConsent = consent;
    }

    /** The consent last given, or null when none was given. */
    public static Boolean getGDPRConsent() {
        return gdprConsent;
    }

    public static void requestAd(Context context, String zoneId, TapsellAdRequestOptions options,
                                 final TapsellAdRequestListener listener) {
        final String error = checkRequest(zoneId);
        final String adId = error == null ? newAdId() : null;
        if (adId != null) {
            fullScreenAds.put(adId, zoneId);
        }
        runOnMain(new Runnable() {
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

    /**
     * Shows a filled full-screen ad once; an unknown or already shown ad gets onError. A rewarded
     * show reports the completed reward before the close.
     */
    public static void showAd(Context context, String zoneId, String adId, final boolean rewarded,
                              final TapsellAdShowListener listener) {
        final boolean available = adId != null && zoneId != null && fullScreenAds.remove(adId, zoneId);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (!available) {
                    listener.onError("Ad is not available or was already shown.");
                    return;
                }
                listener.onOpened();
                if (rewarded) {
                    listener.onRewarded(true);
                }
                listener.onClosed();
            }
        });
    }

    /** The reason a request cannot be filled, or null when it can. */
    public static String checkRequest(String zoneId) {
        String key = appKey;
        if (key == null || key.trim().isEmpty()) {
            return "Tapsell is not initialized.";
        }
        if (zoneId == null || zoneId.trim().isEmpty()) {
            return "Zone id is empty.";
        }
        return null;
    }

    public static String newAdId() {
        return UUID.randomUUID().toString();
    }

    /** Runs the task on the main thread, after the current call returns. */
    public static void runOnMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
