/*
 * Turns an ad network's close event into a Closed impression report and then a close callback on
 * the UI executor. Subclasses for interstitial, native and rewarded ads share this path. The three
 * listener getters all go through getClosableListener, so a subclass that overrides it redirects
 * where closes are delivered.
 */
package ir.tapsell.mediation.adnetwork.adapter;

import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.AdListener;
import ir.tapsell.mediation.ad.AdStateListener;
import ir.tapsell.mediation.ad.show.AdShowCompletionState;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.TapsellConfigKt;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.AdClosedCallback;
import ir.tapsell.mediation.internal.NetworkType;
import ir.tapsell.mediation.internal.ReportingAdStateListener;
import ir.tapsell.mediation.report.AdReporter;
import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.time.DeviceTimeInfo;

public abstract class ClosableAdStateImpl extends ReportingAdStateListener implements AdapterAdStateListener.ClosableAdStateListener {
    /**
     * Holds the same listener reference handed to the superclass, kept here with its closable type
     * so close events can reach it without a cast.
     */
    public final ir.tapsell.mediation.ad.ClosableAdStateListener closableListener;

    public ClosableAdStateImpl(AdFillInfo adFillInfo, ir.tapsell.mediation.ad.ClosableAdStateListener closableAdStateListener, AdReporter adReporter) {
        super(adFillInfo, closableAdStateListener, adReporter);
        this.closableListener = closableAdStateListener;
    }

    public ir.tapsell.mediation.ad.ClosableAdStateListener getClosableListener() {
        return this.closableListener;
    }

    /**
     * Final, so every closable subtype reports and notifies closes the same way. The report is
     * sent before the callback is queued. The callback runs later on the UI executor, not on the
     * caller's thread.
     */
    @Override // ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener.ClosableAdStateListener
    public final void onAdClosed(AdShowCompletionState adShowCompletionState) {
        AdReporter reporter = this.reporter;
        AdFillInfo fillInfo = this.fillInfo;
        String requestId = fillInfo.requestId;
        String zoneId = fillInfo.zoneId;
        String waterfallId = fillInfo.waterfallId;
        // The config id comes from the reporter's config rather than the fill info, so it reflects
        // the reporter's current config.
        String configId = TapsellConfigKt.getConfigId(reporter.config);
        NetworkType networkType = fillInfo.connectionType;
        AdNetwork.Name adNetwork = fillInfo.adNetwork;
        String adNetworkZoneId = fillInfo.adNetworkZoneId;
        Time fillTime = fillInfo.fillTime;
        DeviceTimeInfo deviceTimeInfo = reporter.timeProvider.getDeviceTimeInfo();
        // The report carries the fill's request, waterfall, zone, network and fill time, plus the
        // current device time and the completion state passed in by the network.
        reporter.sendReport(new Report.Impression.Closed(requestId, waterfallId, zoneId, configId, networkType, adNetwork,
                adNetworkZoneId, fillTime, deviceTimeInfo, adShowCompletionState, null, null, null, 7168, null));
        // Read through the getter rather than the field so that a subclass override such as the
        // rewarded forwarder receives the callback. A null listener still gets the report but no
        // callback.
        ir.tapsell.mediation.ad.ClosableAdStateListener closableListener = getClosableListener();
        if (closableListener != null) {
            ExecutorsKt.uiExecutor(new AdClosedCallback(closableListener, adShowCompletionState));
        }
    }

    /**
     * Both getters defer to getClosableListener, so overriding that one method is enough to change
     * all three.
     */
    @Override
    public AdListener getAdListener() {
        return getClosableListener();
    }

    @Override
    public AdStateListener getStateListener() {
        return getClosableListener();
    }
}
