/*
 * Applies one ad network's failure to the shared waterfall state and may then restart the ad
 * request. handleFailure moves a pending network to FailedFillResult, publishes the result once
 * nothing is pending, and forwards failures from already filled networks as duplicate responses.
 * It then looks up which network filled the request, and if that is this listener's network it
 * calls requestAd again with the stored request and activity. The same fields feed the inherited
 * onSuccess, which reads them through a cast.
 */
package ir.tapsell.mediation.internal;

import android.app.Activity;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.ad.request.AdNetworkFillStatus;
import ir.tapsell.mediation.ad.request.AdRequest;
import ir.tapsell.mediation.ad.request.AdRequestManager;
import ir.tapsell.mediation.ad.request.state.InvalidRequestStateError;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;

public final class FailedRequestListener extends AdNetworkRequestDispatcher {
    /**
     * Owns the stores read by both callbacks and is the manager asked to request again.
     */
    public final AdRequestManager adRequest;
    /**
     * Its network selects this listener's entry in each waterfall and is compared with the filled
     * network.
     */
    public final AdNetworkRequestConfig adNetworkConfig;
    public final AdNetworkAdConfig adConfig;
    /**
     * Sent again on restart; its id, not the callback id, keys the filled-network lookup.
     */
    public final AdRequest requestInfo;
    public final Activity activity;

    public FailedRequestListener(
            AdRequestManager adRequest,
            AdNetworkRequestConfig adNetworkConfig,
            AdNetworkAdConfig adConfig,
            AdRequest requestInfo,
            Activity activity,
            List<String> pendingRequestIds,
            Time timeout) {
        // The parent copies the pending ids and hands over the timeout before the fields below are
        // assigned.
        super(pendingRequestIds, timeout);
        this.adRequest = adRequest;
        this.adNetworkConfig = adNetworkConfig;
        this.adConfig = adConfig;
        this.requestInfo = requestInfo;
        this.activity = activity;
    }

    @Override
    public final void handleFailure(String id, String reason,
                                    List<AdNetworkFillResponse> responses) {
        try {
            SubRequestRegistry requestStore = adRequest.requestStore;
            AdNetwork.Name network = adNetworkConfig.network;
            AdFillCache stateStore = requestStore.stateStore;
            WaterfallRequestState waterfall = (WaterfallRequestState) stateStore.waterfalls.get(id);
            if (waterfall != null) {
                AdNetworkState networkState = waterfall.stateFor(network);
                if (networkState != null) {
                    AdNetworkFillState state = networkState.state;
                    // An idle or late-filled network should not fail; only an error is logged.
                    if (state instanceof IdleState || state instanceof LateFilledState) {
                        TapsellLogger logger = Tlog.INSTANCE;
                        LogTag tag = LogTag.INSTANCE;
                        Pair[] logData = new Pair[3];
                        logData[0] = new Pair("Id", id);
                        logData[1] = new Pair("AdNetwork", network);
                        logData[2] = new Pair("State", Reflection.getOrCreateKotlinClass(networkState.state.getClass()).getSimpleName());
                        logger.error_L5T3pkA(tag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                                tag.getT_REQUEST_cs9civ0$mediator_flutterRelease(),
                                "Request error was triggered for an adNetwork with an invalid status", logData);
                    } else if (state instanceof FailedFillResult) {
                        // A second failure leaves the failed state in place and only warns.
                        TapsellLogger logger = Tlog.INSTANCE;
                        LogTag tag = LogTag.INSTANCE;
                        logger.warn_L5T3pkA(tag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                                tag.getT_REQUEST_cs9civ0$mediator_flutterRelease(),
                                "Request error was triggered for an adNetwork with 'FAILED' status",
                                new Pair("Id", id), new Pair("AdNetwork", network));
                    } else if (state instanceof FilledState) {
                        RequestStaticInfo staticInfo = (RequestStaticInfo) stateStore.staticInfos.get(id);
                        if (staticInfo == null) {
                            throw new InvalidRequestStateError("No request info was found for the provided id");
                        }
                        // A failure after this network filled does not undo the fill; it is
                        // published as a RefillInfo flagged false, with the first FILLED
                        // response's name, if any, as sub-network.
                        PublishRelay duplicateResponseRelay = stateStore.duplicateResponseRelay;
                        AdNetworkFillResponse filledResponse = null;
                        for (AdNetworkFillResponse response : responses) {
                            if (response.getStatus() == AdNetworkFillStatus.FILLED) {
                                filledResponse = response;
                                break;
                            }
                        }
                        String subNetwork = filledResponse != null ? filledResponse.getName() : null;
                        duplicateResponseRelay.accept(new RefillInfo(id, staticInfo.zoneId, network,
                                subNetwork, false, responses, staticInfo.metadata));
                    } else if (state instanceof PendingState) {
                        // Latency counts from when the network went pending; the reason and
                        // responses are kept in the failed state.
                        Time latency = TimeKt.now().minus(((PendingState) networkState.state).startTime);
                        networkState.state = new FailedFillResult(reason, latency, responses);
                        // Publishing waits for isFinished: for [FailedFillResult, IdleState]
                        // without bypass it is false, so nothing is published here.
                        if (waterfall.isFinished()) {
                            PublishRelay resultRelay = stateStore.resultRelay;
                            // Unlike onSuccess, static info is fetched only when publishing, so a
                            // missing entry throws only at that point.
                            RequestStaticInfo staticInfo = (RequestStaticInfo) stateStore.staticInfos.get(id);
                            if (staticInfo == null) {
                                throw new InvalidRequestStateError("No request info was found for the provided id");
                            }
                            resultRelay.accept(stateStore.buildResult(id, staticInfo, waterfall));
                        }
                    }
                }
            }

            // Runs for every failure, whatever branch was taken, even when the id has no
            // waterfall.
            SubRequestRegistry store = adRequest.requestStore;
            String requestId = requestInfo.getId();
            // The registry is checked first, and the fill cache only when the registry has no
            // entry for the request.
            AdNetwork.Name requestFilledNetwork = (AdNetwork.Name) store.filledNetworks.get(requestId);
            if (requestFilledNetwork == null) {
                requestFilledNetwork = (AdNetwork.Name) store.stateStore.filledNetworks.get(requestId);
            }
            // Restarts only when the network recorded as filling this request is the one that just
            // failed; if a different network is recorded, nothing is requested again.
            if (requestFilledNetwork == adNetworkConfig.network) {
                adRequest.requestAd(requestInfo, activity);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable, so a state error thrown above also skips the
            // restart.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
