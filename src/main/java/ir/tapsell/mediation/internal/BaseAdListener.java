/*
 * Base for adapter ad listeners that reports a failed impression for one filled ad and then
 * forwards the failure to the app-facing listener on the UI executor. Subclasses supply that
 * listener through getListener, and the fill info and report manager passed at construction feed
 * every field of the report.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.AdListener;
import ir.tapsell.mediation.ad.AdStateListener;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdListener;
import ir.tapsell.mediation.core.TapsellConfigKt;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.ReportManager;

public abstract class BaseAdListener implements AdapterAdListener {
    public final AdFillInfo info;
    public final ReportManager reporter;
    public final AdStateListener stateListener;
    // The name the ad state wrappers read the fill info by.
    public final AdFillInfo fillInfo;

    public abstract AdListener getListener();

    /**
     * The name the ad state wrappers override; the failure report below reads getListener.
     */
    public AdListener getAdListener() {
        return getListener();
    }

    public BaseAdListener(AdFillInfo adFillInfo, AdStateListener adStateListener, ReportManager reportManager) {
        this.info = adFillInfo;
        // info and fillInfo hold the same object, so either can be read.
        this.fillInfo = adFillInfo;
        this.stateListener = adStateListener;
        this.reporter = reportManager;
    }

    @Override
    public final void onAdFailed(String str) {
        this.reporter.sendReport(new Report.Impression.Failed(this.info.requestId, this.info.waterfallId, this.info.zoneId,
                TapsellConfigKt.getConfigId(this.reporter.config), this.info.fillType, this.info.adNetwork,
                this.info.adNetworkZoneId, this.info.fillTime, this.reporter.deviceTimeInfoProvider.getDeviceTimeInfo(),
                str, null, null, null, 7168, null));
        // The failure report is sent before the listener lookup, so it goes out even when
        // getListener returns null and no callback runs.
        AdListener listener = getListener();
        if (listener != null) {
            ExecutorsKt.uiExecutor(new AdFailedCallback(listener, str));
        }
    }
}
