/*
 * Logs how many reports of each kind were sent, then runs the success action that removes them and
 * completes the step. Grouping goes by the simple Kotlin class name of each report. For example, a
 * batch of two Fill reports and one Refill report logs Count as Fill=2, Refill=1.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.report.Report;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;

public final class ReportsSentLogAction extends Lambda implements Function0 {
    public final List reports;
    public final ReportSuccessAction successAction;

    public ReportsSentLogAction(List list, ReportSuccessAction reportSuccessAction) {
        super(0);
        this.reports = list;
        this.successAction = reportSuccessAction;
    }

    @Override // unnamed.ru0
    public final Object invoke() {
        TapsellLogger tapsellLogger = Tlog.INSTANCE;
        LogTag logTag = LogTag.INSTANCE;
        String mediatorTag = logTag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease();
        String reportTag = logTag.getT_REPORT_cs9civ0$mediator_flutterRelease();
        // Group the sent reports by their type to log a count per type
        LinkedHashMap reportsByType = new LinkedHashMap();
        for (Object report : (Iterable) this.reports) {
            // Reports are grouped only by simple name, so two report types with the same simple
            // name share one group.
            String typeName = Reflection.getOrCreateKotlinClass(((Report) report).getClass()).getSimpleName();
            // LinkedHashMap keeps groups in order of first appearance, so the logged counts follow
            // the batch order.
            Object group = reportsByType.get(typeName);
            if (group == null) {
                group = new ArrayList();
                reportsByType.put(typeName, group);
            }
            ((List) group).add(report);
        }
        // mapCapacity sizes the map for the known number of groups, so it does not need to grow
        // while being filled.
        Map counts = new LinkedHashMap(MapsKt.mapCapacity(reportsByType.size()));
        for (Map.Entry entry : (Set<Map.Entry>) reportsByType.entrySet()) {
            counts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        tapsellLogger.debug_L5T3pkA(mediatorTag, reportTag, "Reports were successfully sent.", new Pair("Count", counts));
        // The log message is written before this call, that is, while the reports are still in the
        // manager's pending list.
        this.successAction.invoke();
        return Unit.INSTANCE;
    }
}
