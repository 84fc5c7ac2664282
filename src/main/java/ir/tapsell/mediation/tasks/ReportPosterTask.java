/*
 * Sends the persisted queue of reports to the server in chunks as a background task. After
 * injecting its dependencies, it splits the report list into chunks of a configured size (default
 * 5). It then registers a multi-step holder, sized to the chunk count, whose callback receives the
 * task result. Each chunk is logged and posted with the current device time information; its
 * success and failure actions get the holder and the chunk's index, and the success action also
 * gets the report manager and the chunk. An empty queue finishes successfully at once, with no
 * request.
 */
package ir.tapsell.mediation.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.internal.BaseConfig;
import ir.tapsell.mediation.core.internal.PersistedList;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.core.internal.task.TaskResult;
import ir.tapsell.mediation.core.utils.MultiStepActionStateHolder;
import ir.tapsell.mediation.core.utils.common.RetrofitKt;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.internal.ApiService;
import ir.tapsell.mediation.internal.ResponseBodyHandler;
import ir.tapsell.mediation.internal.AdConfigRepository;
import ir.tapsell.mediation.internal.ReportSendCallback;
import ir.tapsell.mediation.internal.ReportSuccessAction;
import ir.tapsell.mediation.internal.ReportFailureAction;
import ir.tapsell.mediation.internal.ReportsSentLogAction;
import ir.tapsell.mediation.internal.ReportErrorAction;
import ir.tapsell.mediation.report.Report;
import ir.tapsell.mediation.report.ReportManager;
import ir.tapsell.mediation.report.ReportPoster;
import ir.tapsell.mediation.time.DeviceTimeInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import com.squareup.moshi.JsonAdapter;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ReportPosterTask extends BasicTapsellTask {
    /**
     * Filled in by mediator.inject(this); perform casts it to ReportManager, so an injected poster
     * of any other type would fail with a ClassCastException.
     */
    public ReportPoster reportPoster;

    public ReportPosterTask(Context context, WorkerParameters workerParams) {
        super("Report", context, workerParams);
    }

    @Override
    public void perform(TaskResult result) {
        try {
            MediatorComponent mediator =
                    TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
            if (mediator == null) {
                throw new TapsellException("Error trying to retrieve Mediator instance in report task");
            }
            // Injection must come before reportPoster is read on the next line, or it would still
            // be null.
            mediator.inject(this);
            ReportManager reportManager = (ReportManager) reportPoster;
            // With nothing queued, the result is completed here and no holder or request is
            // created.
            if (reportManager.reports.isEmpty()) {
                result.success();
                return;
            }
            PersistedList reports = reportManager.reports;
            BaseConfig config = reportManager.config;
            // The chunk size is read from config on each run; for example, 12 reports with the
            // default 5 give chunks of 5, 5 and 2, so three requests and a holder with three
            // steps.
            final ArrayList chunks = (ArrayList) CollectionsKt.chunked(
                    reports, config.getInteger("mediationReportRequestChunkCount", 5));
            MultiStepActionStateHolder sendReportHolder =
                    new MultiStepActionStateHolder(chunks.size());
            // The completion callback is registered before any chunk is posted.
            sendReportHolder.wait(new ReportSendCallback(result));
            // The zero-based chunk index is handed to both actions so each outcome can be matched
            // to its chunk.
            int chunkNumber = 0;
            for (final Object item : chunks) {
                final List<Report> chunk = (List<Report>) item;
                ReportSuccessAction onSuccess = new ReportSuccessAction(
                        reportManager, chunk, sendReportHolder, chunkNumber
                );
                ReportFailureAction onFailure = new ReportFailureAction(
                        sendReportHolder, chunkNumber
                );
                TapsellLogger logger = Tlog.INSTANCE;
                LogTag tag = LogTag.INSTANCE;
                String mediatorTag = tag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease();
                String reportTag = tag.getT_REPORT_cs9civ0$mediator_flutterRelease();
                // Group the chunk's reports by their class to log a count per type
                LinkedHashMap<String, List<Report>> reportsByType = new LinkedHashMap<>();
                for (Report report : chunk) {
                    // The key is the Kotlin simple class name, so report classes with the same
                    // simple name in different packages share one count.
                    String typeName = Reflection.getOrCreateKotlinClass(report.getClass()).getSimpleName();
                    List<Report> group = reportsByType.get(typeName);
                    if (group == null) {
                        group = new ArrayList<>();
                        reportsByType.put(typeName, group);
                    }
                    group.add(report);
                }
                // Only the counts are kept for the log; for example, three reports of one class
                // and two of another give two entries, 3 and 2, in order of first appearance in
                // the chunk.
                Map<String, Integer> countsByType =
                        new LinkedHashMap<>(MapsKt.mapCapacity(reportsByType.size()));
                for (Map.Entry<String, List<Report>> entry : reportsByType.entrySet()) {
                    countsByType.put(entry.getKey(), entry.getValue().size());
                }
                Pair[] logData = new Pair[3];
                logData[0] = new Pair("Count", countsByType);
                logData[1] = new Pair("Reports", chunk);
                // Size is the character length of the chunk serialized with the manager's JSON
                // adapter, computed here only for the log entry.
                Integer size = ((JsonAdapter) reportManager.reportsAdapter.getValue()).toJson(chunk).length();
                logData[2] = new Pair("Size", size);
                logger.debug_L5T3pkA(mediatorTag, reportTag, "Sending reports", logData);
                AdConfigRepository repository = reportManager.repository;
                // The clock is read anew for each chunk; each chunk carries the NTP, trusted
                // time and time settings current when it is sent.
                DeviceTimeInfo timeInfo = reportManager.deviceTimeInfoProvider.getDeviceTimeInfo();
                // The response body handler gets onSent, which holds both the chunk and onSuccess;
                // errors reach onFailure through onError.
                ReportsSentLogAction onSent = new ReportsSentLogAction(chunk, onSuccess);
                ReportErrorAction onError = new ReportErrorAction(onFailure);
                ApiService networkService = repository.networkService;
                // Each request carries the current time from TimeKt.now, the NTP and trusted
                // times, the timezone and the automatic time settings, followed by the chunk
                // itself.
                RetrofitKt.callBy(networkService.postReport(TimeKt.now(), timeInfo.ntpTime, timeInfo.trustedTime,
                                timeInfo.timezone, timeInfo.autoTimezone, timeInfo.autoTime, chunk),
                        new ResponseBodyHandler(onSent), onError);
                // The index is advanced after posting, so the next chunk gets the next step
                // number.
                chunkNumber++;
            }
        } catch (Throwable throwable) {
            // Every throwable, including a missing mediator or a failed cast, leaves perform
            // unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T lets checked exceptions escape without a throws
        // clause; returning RuntimeException lets the call site use throw.
        throw (T) thrown;
    }
}
