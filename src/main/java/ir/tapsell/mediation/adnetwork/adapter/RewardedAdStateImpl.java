/*
 * Adds reward handling to the closable behavior for rewarded ads. One forwarder is given to the
 * superclass and also kept here, and every listener getter is overridden to return it. Close
 * events from the base class and reward events from onRewarded therefore reach the same object.
 * Each event sends its impression report first, then queues a callback on the UI executor.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.AdListener;
import ir.tapsell.mediation.ad.AdStateListener;
import ir.tapsell.mediation.core.TapsellConfigKt;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.internal.RewardedAdStateForwarder;
import ir.tapsell.mediation.internal.RewardedCallback;
import ir.tapsell.mediation.report.AdReporter;
import ir.tapsell.mediation.report.Report;

public final class RewardedAdStateImpl extends ClosableAdStateImpl implements AdapterAdStateListener.Rewarded {
    /**
     * The same reference passed to super, so the superclass's closableListener and this field
     * point to one forwarder.
     */
    public final RewardedAdStateForwarder rewardedListener;

    public RewardedAdStateImpl(AdFillInfo adFillInfo, RewardedAdStateForwarder rewardedAdStateForwarder, AdReporter adReporter) {
        super(adFillInfo, rewardedAdStateForwarder, adReporter);
        this.rewardedListener = rewardedAdStateForwarder;
    }

    /**
     * These three overrides make the base class's onAdClosed, which calls getClosableListener,
     * deliver closes to the forwarder as well.
     */
    @Override
    public final AdStateListener getStateListener() {
        return this.rewardedListener;
    }

    @Override
    public final ir.tapsell.mediation.ad.ClosableAdStateListener getClosableListener() {
        return this.rewardedListener;
    }

    @Override
    public final AdListener getAdListener() {
        return this.rewardedListener;
    }

    /**
     * Sends a Rewarded impression report built from the fill details, the reporter's config id and
     * the current device time. Only after that does it queue the reward callback on the UI
     * executor. With a null forwarder the report is still sent but no callback is queued.
     */
    @Override
    public final void onRewarded() {
        AdReporter reporter = this.reporter;
        AdFillInfo fillInfo = this.fillInfo;
        reporter.sendReport(new Report.Impression.Rewarded(fillInfo.requestId, fillInfo.waterfallId, fillInfo.zoneId,
                TapsellConfigKt.getConfigId(reporter.config), fillInfo.connectionType, fillInfo.adNetwork, fillInfo.adNetworkZoneId,
                fillInfo.fillTime, reporter.timeProvider.getDeviceTimeInfo(), null, null, null, 3584, null));
        RewardedAdStateForwarder rewardedAdStateForwarder = this.rewardedListener;
        if (rewardedAdStateForwarder != null) {
            ExecutorsKt.uiExecutor(new RewardedCallback(rewardedAdStateForwarder));
        }
    }
}
