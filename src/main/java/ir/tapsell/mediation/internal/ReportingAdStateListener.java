/*
 * Adapter listener for a shown ad that turns each lifecycle event into a report and then, for
 * clicks and impressions, notifies the app's state listener on the UI executor. Construction
 * itself sends the initial impression report, so every listener created sends one. Revenue events
 * are only reported and reach no app callback. Failures go through the base class, which finds the
 * state listener through getListener.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.AdListener;
import ir.tapsell.mediation.ad.AdStateListener;
import ir.tapsell.mediation.adnetwork.adapter.AdRevenue;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.TapsellConfigKt;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.report.AdReporter;
import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.ReportManager;

public abstract class ReportingAdStateListener extends BaseAdListener implements AdapterAdStateListener {
    /**
     * This field shadows the base-class field of the same name, and both are set from the same
     * argument.
     */
    public final AdStateListener stateListener;

    @Override
    public AdListener getListener() {
        // Returning the state listener makes the base-class failure callback reach the same object
        // that receives clicks and impressions.
        return getStateListener();
    }

    public ReportingAdStateListener(AdFillInfo adFillInfo, AdStateListener adStateListener, ReportManager reportManager) {
        super(adFillInfo, adStateListener, reportManager);
        this.stateListener = adStateListener;
        // The initial report is issued while the object is being built, before the adapter can
        // deliver any event to it.
        reportManager.sendReport(new Report.Impression.Initial(adFillInfo.requestId, adFillInfo.waterfallId, adFillInfo.zoneId,
                TapsellConfigKt.getConfigId(reportManager.config), adFillInfo.fillType, adFillInfo.adNetwork,
                adFillInfo.adNetworkZoneId, adFillInfo.fillTime, reportManager.deviceTimeInfoProvider.getDeviceTimeInfo(),
                null, null, null, 3584, null));
    }

    /**
     * The form the ad state classes construct it in: they hold the report manager as its
     * AdReporter type, which ReportManager is the one implementation of.
     */
    public ReportingAdStateListener(AdFillInfo adFillInfo, AdStateListener adStateListener, AdReporter adReporter) {
        // The cast throws ClassCastException if an AdReporter that is not a ReportManager is
        // passed.
        this(adFillInfo, adStateListener, (ReportManager) adReporter);
    }

    /**
     * This method can be overridden; a null result skips the UI callbacks but not the reports sent
     * before them.
     */
    public AdStateListener getStateListener() {
        return this.stateListener;
    }

    @Override
    public final void onAdClicked() {
        this.reporter.sendReport(new Report.Impression.Clicked(this.info.requestId, this.info.waterfallId, this.info.zoneId,
                TapsellConfigKt.getConfigId(this.reporter.config), this.info.fillType, this.info.adNetwork,
                this.info.adNetworkZoneId, this.info.fillTime, this.reporter.deviceTimeInfoProvider.getDeviceTimeInfo(),
                null, null, null, 3584, null));
        AdStateListener stateListener2 = getStateListener();
        if (stateListener2 != null) {
            ExecutorsKt.uiExecutor(new AdClickedCallback(stateListener2));
        }
    }

    @Override
    public final void onAdImpression() {
        // An impression event is reported as the Verified impression type.
        this.reporter.sendReport(new Report.Impression.Verified(this.info.requestId, this.info.waterfallId, this.info.zoneId,
                TapsellConfigKt.getConfigId(this.reporter.config), this.info.fillType, this.info.adNetwork,
                this.info.adNetworkZoneId, this.info.fillTime, this.reporter.deviceTimeInfoProvider.getDeviceTimeInfo(),
                null, null, null, 3584, null));
        AdStateListener stateListener2 = getStateListener();
        if (stateListener2 != null) {
            ExecutorsKt.uiExecutor(new AdImpressionCallback(stateListener2));
        }
    }

    @Override
    public final void onPaidEvent(AdRevenue adRevenue) {
        // The field order differs here: waterfallId comes after the device time info, not right
        // after requestId as in the impression reports.
        this.reporter.sendReport(new Report.Revenue(this.info.requestId, this.info.zoneId,
                TapsellConfigKt.getConfigId(this.reporter.config), this.info.fillType, this.info.adNetwork,
                this.info.adNetworkZoneId, this.info.fillTime, this.reporter.deviceTimeInfoProvider.getDeviceTimeInfo(),
                this.info.waterfallId, adRevenue, null, null, null, 7168, null));
    }
}
