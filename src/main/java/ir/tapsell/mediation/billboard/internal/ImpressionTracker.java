/*
 * Decides when an onboard ad's impression is reported. checkImpression skips ids already reported
 * or with no onboard ad, and reports once the ad is on screen. Otherwise PostImpressionAction runs
 * on the CPU executor after the delay and posts ImpressionTriggerAction to the UI executor, which
 * calls checkImpression again. The loop ends when the ad is seen or leaves the holder.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.draw.OnboardAd;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.core.internal.BaseConfig;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import java.util.ArrayList;

public final class ImpressionTracker {
    public final Context context;
    public final AdStateNotifier adStateNotifier;
    public final AbstractOnboardAdsHolder onboardAdsHolder;
    public final BillboardConfig config;
    /**
     * Ids already reported; the guard at the top of checkImpression uses it so no impression fires
     * twice.
     */
    public final ArrayList triggeredIds;

    public ImpressionTracker(Context context, AdStateNotifier adStateNotifier,
                             AbstractOnboardAdsHolder onboardAdsHolder, BillboardConfig config) {
        context.getClass();
        adStateNotifier.getClass();
        onboardAdsHolder.getClass();
        config.getClass();
        this.context = context;
        this.adStateNotifier = adStateNotifier;
        this.onboardAdsHolder = onboardAdsHolder;
        this.config = config;
        this.triggeredIds = new ArrayList();
    }

    /**
     * Static, taking the tracker as its first argument, so the callback classes can call it
     * directly.
     */
    public static final void checkImpression(ImpressionTracker impressionTracker, String impressionId) {
        if (impressionTracker.triggeredIds.contains(impressionId)) {
            return;
        }
        OnboardAd onboardAd = impressionTracker.onboardAdsHolder.getOnboardAd(impressionId);
        if (onboardAd == null) {
            return;
        }
        if (onboardAd.isOnScreen(impressionTracker.context)) {
            // The id is recorded before the notifier is told, so a check arriving later returns
            // early.
            impressionTracker.triggeredIds.add(impressionId);
            impressionTracker.adStateNotifier.triggerImpression(impressionId);
            return;
        }
        // not visible yet: check again after the configured interval
        BaseConfig baseConfig = impressionTracker.config;
        baseConfig.getClass();
        // Falls back to 500 ms when the config holds no impressionRecheckInterval value.
        ExecutorsKt.cpuExecutor(baseConfig.getTime("impressionRecheckInterval",
                TimeKt.millis(500L)), new PostImpressionAction(impressionTracker, impressionId));
    }
}
