/*
 * Fetches the default ad waterfalls from the server as a background work task. It looks up the
 * mediator component, builds a request from the connection type, the carrier name and the
 * repository's extra parameters, and hands the asynchronous reply to handlers that hold the task
 * result. perform never completes the result itself; only the capture and error handlers built
 * here receive it. Any failure while building the request, including a missing mediator component,
 * is rethrown unchanged to the task framework.
 */
package ir.tapsell.mediation.tasks;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.core.internal.task.TaskResult;
import ir.tapsell.mediation.core.utils.common.RetrofitKt;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.internal.ApiService;
import ir.tapsell.mediation.internal.AdWaterfallStore;
import ir.tapsell.mediation.internal.AdConfigRepository;
import ir.tapsell.mediation.internal.DefaultWaterfallsCaptured;
import ir.tapsell.mediation.internal.DefaultWaterfallsError;
import ir.tapsell.mediation.internal.WaterfallConfigProvider;
import ir.tapsell.mediation.internal.WaterfallMapper;
import ir.tapsell.mediation.network.model.ExtraParams;
import ir.tapsell.mediation.network.model.WaterfallRequest;

import java.util.Map;

public final class DefaultWaterfallsRequestTask extends BasicTapsellTask {
    public DefaultWaterfallsRequestTask(Context context, WorkerParameters workerParams) {
        super("DefaultWaterfallsRequest", context, workerParams);
    }

    @Override
    public void perform(TaskResult result) {
        try {
            MediatorComponent mediator =
                    TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
            // Without the component there is no waterfall store or repository to use, so the task
            // fails by throwing instead of sending a request.
            if (mediator == null) {
                throw new TapsellException("Error trying to retrieve Mediator instance in " +
                        "default waterfalls request task");
            }
            AdWaterfallStore waterfallProvider = mediator.waterfallProvider();
            TapsellLogger logger = Tlog.INSTANCE;
            LogTag tag = LogTag.INSTANCE;
            logger.trace_L5T3pkA(tag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                    tag.getT_WATERFALL_cs9civ0$mediator_flutterRelease(), "Requesting for default waterfall");
            AdConfigRepository repository = waterfallProvider.repository;
            // The success handler gets the waterfall store as well as the result, while the error
            // handler only gets the result.
            DefaultWaterfallsCaptured onCaptured = new DefaultWaterfallsCaptured(waterfallProvider, result);
            DefaultWaterfallsError onError = new DefaultWaterfallsError(result);
            ApiService networkService = repository.networkService;
            WaterfallConfigProvider deviceInfoProvider = repository.deviceInfoProvider;
            String networkOperatorName;
            // A missing telephony service, or an exception while reading it, leaves the operator
            // name null instead of failing the whole request.
            try {
                TelephonyManager telephonyManager =
                        (TelephonyManager) deviceInfoProvider.telephonyManager.getValue();
                if (telephonyManager != null) {
                    networkOperatorName = telephonyManager.getNetworkOperatorName();
                } else {
                    networkOperatorName = null;
                }
            } catch (Throwable e) {
                networkOperatorName = null;
            }
            // The connection type is sent as the enum constant's name string.
            String connectionType = repository.connectionInfo.getConnectionType().name();
            // Only the repository's extra parameters are sent; the request-specific part is left
            // null, unlike the per-zone update task.
            ExtraParams extraParams = new ExtraParams((Map) repository.extraParams.getValue(), null, 2, null);
            // The privacy settings slot is null here; replies pass through a WaterfallMapper with
            // the repository before reaching onCaptured, and failures go to onError.
            RetrofitKt.callBy(networkService.requestDefaultWaterfalls(
                            new WaterfallRequest(connectionType, networkOperatorName, null, extraParams, 4, null)),
                    new WaterfallMapper(onCaptured, repository), onError);
        } catch (Throwable throwable) {
            // Every throwable, including the TapsellException above, leaves perform through
            // rethrow without being wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable can be thrown without a throws
        // clause; the RuntimeException return type lets callers write "throw rethrow(...)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
