/*
 * Turns a RefillInfo into a Refill report and queues it with the report manager. The config id is
 * read from the manager's config at call time. The latency is not one stored value but the sum
 * over every network response in the refill. Status is FILLED or FAILURE from the filled flag, and
 * the report carries the device time current at the call.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.TapsellConfigKt;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RefillReportAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ReportManager reportManager;

    public RefillReportAction(ReportManager reportManager) {
        super(1);
        this.reportManager = reportManager;
    }

    @Override // unnamed.tu0
    public final Unit invoke(Object obj) {
        RefillInfo refillInfo = (RefillInfo) obj;
        refillInfo.getClass();
        ReportManager reportManager = this.reportManager;
        String str = refillInfo.requestId;
        String str2 = refillInfo.zoneId;
        String configId = TapsellConfigKt.getConfigId(reportManager.config);
        NetworkType networkType = refillInfo.connectionType;
        AdNetwork.Name name = refillInfo.filledNetwork;
        String str3 = refillInfo.filledSubNetwork;
        Iterable iterable = refillInfo.response;
        iterable.getClass();
        // Total latency of all network responses
        long totalLatency = 0L;
        for (AdNetworkFillResponse response : (Iterable<AdNetworkFillResponse>) iterable) {
            Time latency = response.getLatency();
            // A response with no latency adds 0. For latencies of 120 ms, none and 80 ms, the
            // total is 200 ms.
            totalLatency += latency != null ? latency.toMillis() : 0L;
        }
        Time time = TimeKt.millis(totalLatency);
        List list = refillInfo.response;
        ReportStatus reportStatus = refillInfo.filled ? ReportStatus.FILLED : ReportStatus.FAILURE;
        DeviceTimeInfo deviceTimeInfo = reportManager.deviceTimeInfo.current();
        // The full response list goes into the report unchanged, alongside the summed latency.
        reportManager.addReport(new Report.Refill(str, str2, configId, networkType, name, str3, time, list, reportStatus, deviceTimeInfo, null, null, null, 7168, null));
        return Unit.INSTANCE;
    }
}
