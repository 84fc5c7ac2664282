package ir.tapsell.mediation.adapter.legacy.internal;

import android.app.Activity;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.adapter.legacy.adaptation.FullScreenAdProvider$showAd$1$1$1;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.adnetwork.adapter.ErrorStage;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.sdk.Tapsell;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

/**
 * Shared request and show handling for the Legacy interstitial and rewarded adapters. The ad type
 * decides how a close is reported and whether a completed show grants the reward.
 */
public final class FullScreenAdapter {
    public final AdType adType;
    /**
     * Legacy zone and ad ids of the loaded ads, keyed by mediation request id.
     */
    public final Map<String, FullScreenAdInfo> adInfos = new ConcurrentHashMap<>();

    public FullScreenAdapter(AdType adType) {
        this.adType = adType;
    }

    /**
     * Shows the ad loaded under the id once; an unknown or already shown id throws at once.
     */
    public final void showAd(Activity activity, String id, AdapterAdStateListener.ClosableAdStateListener listener) {
        // Using remove rather than get makes lookup and claim one atomic step, so two show calls
        // for one id cannot both get the ad; the second throws.
        FullScreenAdInfo adInfo = adInfos.remove(id);
        if (adInfo == null) {
            // Thrown unchecked, as the Kotlin callers of the adapters expect.
            throw sneakyThrow(new AdNotFoundException(AdNetwork.Name.Legacy, adType, id, ErrorStage.SHOW));
        }
        // Only REWARDED asks the SDK for a rewarded show; INTERSTITIAL passes false.
        boolean rewarded = adType == AdType.REWARDED;
        FullScreenAdProvider$showAd$1$1$1 showListener = new FullScreenAdProvider$showAd$1$1$1(listener, this);
        // The SDK opens its screen from the UI thread; its events come back through showListener.
        ExecutorsKt.uiExecutor(() -> {
            Tapsell.showAd(activity, adInfo.zoneId, adInfo.adId, rewarded, showListener);
            return Unit.INSTANCE;
        });
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception escapes with no throws clause; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
