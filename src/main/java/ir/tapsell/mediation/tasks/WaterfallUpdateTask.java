/*
 * Requests a fresh waterfall for one zone as a background task. The zone id and request id must be
 * in the task's input data, and optional request parameters arrive as one string that is parsed
 * into a map. Together with the carrier name, the connection type, the repository's extra
 * parameters and the current privacy settings, these form the request. The reply goes through a
 * WaterfallCallback to ZoneWaterfallFetched, and errors go to ZoneWaterfallError; both hold the
 * task result. A missing id, a missing mediator component or unparsable parameters all fail the
 * task by throwing.
 */
package ir.tapsell.mediation.tasks;

import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.work.WorkerParameters;

import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider;
import ir.tapsell.mediation.core.gdpr.UserConsentStatus;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.core.internal.task.BasicTapsellTask;
import ir.tapsell.mediation.core.internal.task.TaskResult;
import ir.tapsell.mediation.core.utils.common.RetrofitKt;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.internal.ApiService;
import ir.tapsell.mediation.internal.WaterfallCallback;
import ir.tapsell.mediation.internal.AdConfigRepository;
import ir.tapsell.mediation.internal.WaterfallConfigProvider;
import ir.tapsell.mediation.internal.ZoneWaterfallFetched;
import ir.tapsell.mediation.internal.ZoneWaterfallError;
import ir.tapsell.mediation.internal.AdWaterfallStore;
import ir.tapsell.mediation.network.model.ExtraParams;
import ir.tapsell.mediation.network.model.PrivacySettings;
import ir.tapsell.mediation.network.model.WaterfallRequest;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class WaterfallUpdateTask extends BasicTapsellTask {

    public WaterfallUpdateTask(Context context, WorkerParameters workerParams) {
        super("WaterfallUpdate", context, workerParams);
    }

    @Override
    public void perform(TaskResult result) {
        try {
            MediatorComponent mediator =
                    TapsellInternals.INSTANCE.getComponent(MediatorComponent.class);
            if (mediator == null) {
                throw new TapsellException(
                        "Error trying to retrieve Mediator instance in waterfall update task"
                );
            }
            // The zone id keys both the request and the two result handlers, so the task cannot
            // proceed without it.
            String zoneId = getInputData().getString("zone_id");
            if (zoneId == null) {
                throw new TapsellException("No zoneId was provided for waterfall update task");
            }
            String requestId = getInputData().getString("request_id");
            if (requestId == null) {
                throw new TapsellException("No requestId was provided for waterfall update task");
            }
            // An absent parameter string leaves requestParams null, which differs from "{}", which
            // yields an empty map.
            String params = getInputData().getString("request_params");
            AdWaterfallStore waterfallProvider = mediator.waterfallProvider();
            String networkOperatorName = null;
            Map requestParams;
            if (params != null) {
                try {
                    // Exactly "{}" means no parameters; any other string is parsed as pairs.
                    if (!params.equals("{}")) {
                        // Parameters are stored as "key=value" pairs separated by commas
                        Iterable entries = StringsKt.split(params, new String[]{","}, false, 0);
                        // The map starts with room for at least 16 entries, however few pairs
                        // there are.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
                        int initialCapacity = capacity < 16 ? 16 : capacity;
                        requestParams = new LinkedHashMap<>(initialCapacity);
                        for (String entry : (Iterable<String>) entries) {
                            List keyValue = StringsKt.split(entry, new String[]{"="}, false, 0);
                            // For example, "a=1,b=2" gives {a=1, b=2}; a later duplicate key
                            // overwrites an earlier one, "a=1=2" keeps only "1", and an entry
                            // without "=" makes get(1) throw, which is reported below.
                            requestParams.put((String) keyValue.get(0), (String) keyValue.get(1));
                        }
                    } else {
                        requestParams = MapsKt.emptyMap();
                    }
                } catch (Exception e) {
                    // Any parse failure becomes a TapsellException that includes the raw parameter
                    // string.
                    throw new TapsellException("Invalid request params for " + params + ": " +
                            e.getLocalizedMessage());
                }
            } else {
                requestParams = null;
            }

            AdConfigRepository repository = waterfallProvider.repository;
            ZoneWaterfallFetched onFetched = new ZoneWaterfallFetched(zoneId, waterfallProvider, result);
            ZoneWaterfallError onError = new ZoneWaterfallError(zoneId, result);
            ApiService networkService = repository.networkService;
            WaterfallConfigProvider deviceInfoProvider = repository.deviceInfoProvider;
            // A failure to read the carrier is ignored, leaving networkOperatorName null.
            try {
                TelephonyManager telephonyManager =
                        (TelephonyManager) deviceInfoProvider.telephonyManager.getValue();
                if (telephonyManager != null) {
                    networkOperatorName = telephonyManager.getNetworkOperatorName();
                }
            } catch (Throwable e) {
            }
            String connectionType = repository.connectionInfo.getConnectionType().name();
            // Unlike the default waterfall request, the request-specific parameters go alongside
            // the repository's extra parameters and may be null or empty.
            ExtraParams extraParams = new ExtraParams((Map) repository.extraParams.getValue(), requestParams);
            PrivacySettingsProvider provider = PrivacySettingsProvider.INSTANCE;
            UserConsentStatus userConsentStatus = provider.getUserConsentStatus();
            boolean sdkConsentStatus = provider.getSdkConsentStatus();
            String installationSource = provider.getInstallationSource();
            // Consent statuses and installation source are read when the task runs, so each
            // request reflects the settings current at that moment.
            PrivacySettings settings = new PrivacySettings(userConsentStatus, sdkConsentStatus, installationSource);
            // The request id and zone id are passed to the call as well as being kept by the
            // handlers.
            RetrofitKt.callBy(networkService.requestWaterfall(requestId, zoneId,
                            new WaterfallRequest(connectionType, networkOperatorName, settings, extraParams)),
                    new WaterfallCallback(onFetched, zoneId, repository), onError);
        } catch (Throwable throwable) {
            // Any throwable, including the input-data checks above, propagates unchanged through
            // rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // An unchecked cast to an erased type parameter lets checked exceptions be thrown
        // undeclared; the return type keeps "throw rethrow(...)" valid.
        throw (T) thrown;
    }
}
