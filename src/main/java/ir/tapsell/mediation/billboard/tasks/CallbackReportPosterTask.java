/*
 * Background task that sends the callback reports queued in the billboard reporter to the server
 * in chunks. The queue is split by the config value callbackReportRequestChunkCount, and a step
 * counter sized to the number of chunks is created. Each chunk gets its own post request, and that
 * request's success and failure handlers carry the chunk index back to the shared counter. The
 * task result is signalled by the completion listener that the counter calls, not by the loop
 * itself. An empty queue is marked successful at once.
 */
package ir.tapsell.mediation.billboard.tasks;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.billboard.internal.BillboardNetworkClient;
import ir.tapsell.mediation.billboard.internal.CallbackReportQueue;
import ir.tapsell.mediation.billboard.internal.ChunkFailureHandler;
import ir.tapsell.mediation.billboard.internal.ChunkSuccessHandler;
import ir.tapsell.mediation.billboard.internal.CompletionListener;
import ir.tapsell.mediation.billboard.internal.ResponseBodyCallback;
import ir.tapsell.mediation.billboard.internal.ResponseBodyHandler;
import ir.tapsell.mediation.billboard.internal.ResponseErrorCallback;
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

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class CallbackReportPosterTask extends BasicTapsellTask {
    public CallbackReportPosterTask(Context context, WorkerParameters workerParams) {
        super("BillboardCallbackReporter", context, workerParams);
    }

    @Override
    public void perform(TaskResult result) {
        try {
            BillboardComponent component = TapsellInternals.INSTANCE.getComponent(BillboardComponent.class);
            if (component == null) {
                throw new TapsellException("Error trying to retrieve billboard instance in callback reporter task");
            }
            CallbackReportQueue reporter = component.callbackReporter();
            // Only a non-empty queue starts requests; otherwise nothing is chunked and the result
            // is marked successful directly.
            if (!reporter.pendingReports.isEmpty()) {
                PersistedList pendingReports = reporter.pendingReports;
                BaseConfig config = reporter.config;
                // Reports are sent in chunks; the task completes once every chunk has finished
                ArrayList chunks = (ArrayList) CollectionsKt.chunked(pendingReports, config.getInteger("callbackReportRequestChunkCount", 300));
                // With the default chunk size of 300, 650 pending reports give chunks of 300, 300
                // and 50, so the counter expects three finished steps.
                MultiStepActionStateHolder holder = new MultiStepActionStateHolder(chunks.size());
                // The listener is attached before any request is built, so no chunk can finish
                // before it is in place.
                holder.wait(new CompletionListener(result));
                int size = chunks.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object chunk = chunks.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // The index only becomes negative if the counter overflows, in which case the
                    // Kotlin helper throws.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Pair[] logData = new Pair[2];
                    List chunkReports = (List) chunk;
                    // Both handlers receive the chunk index; the success handler also gets the
                    // reporter and this chunk's own reports, so it works on exactly the reports
                    // that were sent.
                    ChunkSuccessHandler onSuccess = new ChunkSuccessHandler(reporter, chunkReports, holder, index);
                    ChunkFailureHandler onFailure = new ChunkFailureHandler(holder, index);
                    TapsellLogger logger = Tlog.INSTANCE;
                    LogTag tag = LogTag.INSTANCE;
                    String billboardTag = tag.getT_BILLBOARD_cs9civ0();
                    String eventTag = tag.getT_EVENT_cs9civ0$billboard_release();
                    Integer count = chunkReports.size();
                    logData[0] = new Pair("Count", count);
                    logData[1] = new Pair("Reports", chunkReports);
                    logger.debug_L5T3pkA(billboardTag, eventTag, "Sending callback reports", logData);
                    BillboardNetworkClient networkClient = reporter.networkClient;
                    ResponseBodyCallback onResponse = new ResponseBodyCallback(chunkReports, onSuccess);
                    ResponseErrorCallback onError = new ResponseErrorCallback(onFailure);
                    // The request is dispatched with callbacks: the response body goes to the
                    // success path and errors to the failure path, and both end in a step of the
                    // shared counter.
                    RetrofitKt.callBy(networkClient.apiService.postCallbackReports(chunkReports),
                            new ResponseBodyHandler(onResponse), onError);
                    index = nextIndex;
                }
                return;
            }
            result.success();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Lets checked exceptions propagate without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
