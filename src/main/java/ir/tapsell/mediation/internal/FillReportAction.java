/*
 * Turns a fill outcome into a Fill report and queues it with the report manager; it runs as a
 * one-argument Kotlin function whose argument must be a FillResult. Request ids, zone, config id,
 * network type and waterfall id come from the request's static info. Network, sub-network, latency
 * and waterfall result come from the result itself.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FillReportAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ReportManager reportManager;

    public FillReportAction(ReportManager reportManager) {
        super(1);
        this.reportManager = reportManager;
    }

    @Override // unnamed.tu0
    public final Unit invoke(Object obj) {
        FillResult fillResult = (FillResult) obj;
        fillResult.getClass();
        ReportManager reportManager = this.reportManager;
        RequestStaticInfo requestInfo = fillResult.requestInfo;
        // The report is stamped with the device time at the moment of this call, not at the moment
        // the fill happened.
        DeviceTimeInfo deviceTimeInfo = reportManager.deviceTimeInfo.current();
        // Only two outcomes exist here: a false filled flag always maps to FAILURE.
        ReportStatus reportStatus = fillResult.filled ? ReportStatus.FILLED : ReportStatus.FAILURE;
        reportManager.addReport(new Report.Fill(requestInfo.requestId, requestInfo.zoneId, requestInfo.sdkConfigId, requestInfo.networkType, fillResult.filledNetwork, fillResult.filledSubNetwork, fillResult.latency, requestInfo.waterfallId, fillResult.waterfallResult, reportStatus, deviceTimeInfo, null, null, null, 14336, null));
        return Unit.INSTANCE;
    }
}
