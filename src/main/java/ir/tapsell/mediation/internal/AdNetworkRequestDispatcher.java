/*
 * Routes one ad network's fill callbacks into the shared request state, keyed by request id.
 * onSuccess and onFailure ignore ids listed in finishedIds, update the waterfall bookkeeping, then
 * drop the id from pendingIds; failRequest goes straight to handleFailure and touches neither
 * list. onSuccess reads the network, stores and ad options through the FailedRequestListener
 * fields, so it needs this object to be one. At construction a TimeoutHandler holding this
 * dispatcher is handed, with the timeout, to ExecutorsKt.cpuExecutor.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.ad.AdFillInfo;
import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.ad.request.AdNetworkFillStatus;
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.state.InvalidRequestStateError;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.Pair;

public abstract class AdNetworkRequestDispatcher implements AdNetworkRequestListener {
    /**
     * Request ids this dispatcher still expects a result for; the success path and onFailure end
     * by removing their id.
     */
    public final List<String> pendingIds;
    /**
     * Ids whose callbacks are ignored: both callbacks return at once for an id found here, before
     * touching any state or pendingIds.
     */
    public final ArrayList<String> finishedIds;

    public AdNetworkRequestDispatcher(List<String> pendingIds, Time timeout) {
        // The caller's list is copied, so removals here leave that list untouched.
        this.pendingIds = new ArrayList<>(pendingIds);
        this.finishedIds = new ArrayList<>();

        ExecutorsKt.cpuExecutor(timeout, new TimeoutHandler(this));
    }

    @Override
    public final void onSuccess(String id, List<AdNetworkFillResponse> responses) {
        try {
            if (finishedIds.contains(id)) {
                return;
            }

            // The cast ties this method to FailedRequestListener: its adRequest supplies the
            // stores, adNetworkConfig the network being reported and adConfig the options placed
            // in the fill info.
            FailedRequestListener listener = (FailedRequestListener) this;
            SubRequestRegistry requestStore = listener.adRequest.requestStore;
            AdNetwork.Name network = listener.adNetworkConfig.network;
            AdOptions options = listener.adConfig.getOptions();
            AdFillCache stateStore = requestStore.stateStore;
            // If the id has no waterfall, or this network has no entry in it, all state handling
            // is skipped but the id is still removed from pendingIds.
            WaterfallRequestState waterfall = (WaterfallRequestState) stateStore.waterfalls.get(id);
            if (waterfall != null) {
                AdNetworkState networkState = waterfall.stateFor(network);
                if (networkState != null) {
                    AdNetworkFillState state = networkState.state;
                    // An idle or late-filled network should not be reporting, so only an error is
                    // logged and the state is left as is.
                    if (state instanceof IdleState || state instanceof LateFilledState) {
                        TapsellLogger logger = Tlog.INSTANCE;
                        LogTag tag = LogTag.INSTANCE;
                        Pair[] logData = new Pair[3];
                        logData[0] = new Pair("Id", id);
                        logData[1] = new Pair("AdNetwork", network);
                        logData[2] = new Pair("State", Reflection.getOrCreateKotlinClass(networkState.state.getClass()).getSimpleName());
                        logger.error_L5T3pkA(tag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                                tag.getT_REQUEST_cs9civ0$mediator_flutterRelease(),
                                "Request success was triggered for an adNetwork with an invalid status", logData);
                    } else if (state instanceof FailedFillResult) {
                        // A network already marked failed keeps its failed state; the late success
                        // only produces a warning.
                        TapsellLogger logger = Tlog.INSTANCE;
                        LogTag tag = LogTag.INSTANCE;
                        logger.warn_L5T3pkA(tag.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                                tag.getT_REQUEST_cs9civ0$mediator_flutterRelease(),
                                "Request success was triggered for an adNetwork with 'FAILED' status",
                                new Pair("Id", id), new Pair("AdNetwork", network));
                    } else if (state instanceof FilledState) {
                        // A waterfall id must have static info; its absence is treated as a broken
                        // request state and thrown.
                        RequestStaticInfo staticInfo = (RequestStaticInfo) stateStore.staticInfos.get(id);
                        if (staticInfo == null) {
                            throw new InvalidRequestStateError("No request info was found for the provided id");
                        }
                        // A second success for an already filled network is not applied to the
                        // waterfall; it goes to duplicateResponseRelay as a RefillInfo flagged
                        // true, with the name of the first FILLED response as sub-network, or null
                        // when no response has FILLED status.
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
                                subNetwork, true, responses, staticInfo.metadata));
                    } else if (state instanceof PendingState) {
                        RequestStaticInfo staticInfo = (RequestStaticInfo) stateStore.staticInfos.get(id);
                        if (staticInfo == null) {
                            throw new InvalidRequestStateError("No request info was found for the provided id");
                        }
                        // A pending network that succeeds becomes the request's fill only if no
                        // network has set bypassed yet; otherwise it becomes LateFilledState with
                        // its latency, so the result still records it.
                        boolean alreadyFilled = waterfall.bypassed;
                        AdNetworkFillState currentState = networkState.state;
                        if (!alreadyFilled) {
                            if (!(currentState instanceof PendingState)) {
                                throw new InvalidRequestStateError("Invalid " + networkState.state
                                        + " state was found in request waterfall. Expected: PENDING");
                            }
                            // Latency counts from when this network went pending: started at
                            // t=1200 and now t=1450 gives 250.
                            Time latency = TimeKt.now().minus(((PendingState) networkState.state).startTime);
                            networkState.state = new FilledState(latency, responses);
                            // Setting bypassed sends later successes down the late-fill path and
                            // lets isFinished report done once nothing is pending, even if idle
                            // networks remain.
                            waterfall.bypassed = true;
                            // filledLatency spans the whole waterfall, from its creation to this
                            // fill, unlike the per-network latency above.
                            stateStore.filledLatency = TimeKt.now().minus(waterfall.startTime);
                            AdType adType = staticInfo.adType;
                            AdNetworkFillResponse filledResponse = null;
                            for (AdNetworkFillResponse response : responses) {
                                if (response.getStatus() == AdNetworkFillStatus.FILLED) {
                                    filledResponse = response;
                                    break;
                                }
                            }
                            String subNetwork = filledResponse != null ? filledResponse.getName() : null;
                            AdFillInfo info = new AdFillInfo(id, staticInfo.zoneId, staticInfo.adSessionId, adType,
                                    network, subNetwork, latency, staticInfo.metadata, options);
                            // The fill is published on fillRelay and also stored in fillInfos
                            // under the same id.
                            stateStore.fillRelay.accept(info);
                            stateStore.fillInfos.put(id, info);
                        } else if (currentState instanceof PendingState) {
                            // Another network has already filled this request
                            Time latency = TimeKt.now().minus(((PendingState) networkState.state).startTime);
                            networkState.state = new LateFilledState(latency, responses);
                        }
                        // Checked after both the fill and the late-fill path; the result is built
                        // and published only once no network is pending.
                        if (waterfall.isFinished()) {
                            stateStore.resultRelay.accept(stateStore.buildResult(id, staticInfo, waterfall));
                        }
                    }
                }
            }
            // Reached only when nothing above threw; an exception leaves the id in pendingIds.
            pendingIds.remove(id);
        } catch (Throwable throwable) {
            // The original throwable, including InvalidRequestStateError, is rethrown unchanged to
            // whoever invoked the callback.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void onFailure(String id, String reason, List<AdNetworkFillResponse> responses) {
        if (finishedIds.contains(id)) {
            return;
        }

        // Unlike onSuccess, the state changes live in the subclass; the id is removed afterwards,
        // and stays if handleFailure throws.
        handleFailure(id, reason, responses);
        pendingIds.remove(id);
    }

    /** The timeout's name for failing an id it has already marked finished. */
    public final void failRequest(String id, String reason, List<AdNetworkFillResponse> responses) {
        // Skips the finishedIds check and leaves pendingIds unchanged, so it acts even for ids
        // that onFailure would ignore.
        handleFailure(id, reason, responses);
    }

    /**
     * Implementations apply a failure for the id to the waterfall state.
     */
    public abstract void handleFailure(String id, String reason, List<AdNetworkFillResponse> responses);

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave a method that declares none; the
        // same object is thrown at run time, and the return type only lets callers write throw.
        throw (T) thrown;
    }

}
