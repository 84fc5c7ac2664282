package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdNetwork;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Two maps kept in insertion order, both empty at creation.
 */
public final class SubRequestRegistry {
    public final AdFillCache store;
    // The names the request manager and the startup read the fill store by.
    public final AdFillCache tracker;
    public final AdFillCache source;
    public final LinkedHashMap primaryStates;
    public final LinkedHashMap secondaryStates;
    // The dispatcher's names: the fill store, and the network last started for each several-ad
    // request (by its outer id).
    public final AdFillCache stateStore;
    public final LinkedHashMap filledNetworks;

    public SubRequestRegistry(AdFillCache fillStore) {
        this.store = fillStore;
        this.tracker = fillStore;
        this.source = fillStore;
        this.primaryStates = new LinkedHashMap<>();
        this.secondaryStates = new LinkedHashMap<>();
        this.stateStore = fillStore;
        this.filledNetworks = secondaryStates;
    }

    /**
     * Marks the next network of a request as pending and returns it with the ids it is asked
     * for, or null when no network is left. A several-ad request (one kept in primaryStates)
     * takes the next idle network of its first unfinished sub-request and asks it for every
     * sub-request that still has that network idle; a single request is looked up in the store.
     */
    public final AdNetworkRequestConfig nextNetworks(String requestId) {
        NetworkList subRequests = (NetworkList) primaryStates.get(requestId);
        if (subRequests == null) {
            WaterfallRequestState waterfall = store.fillRequests.get(requestId);
            AdNetwork.Name next = waterfall != null ? waterfall.takeNextNetwork() : null;
            if (next == null) {
                return null;
            }
            store.filledNetworks.put(requestId, next);
            ArrayList ids = new ArrayList<>();
            ids.add(requestId);
            return new AdNetworkRequestConfig(next, ids);
        }
        AdNetwork.Name next = null;
        ArrayList ids = new ArrayList<>();
        for (Object item : subRequests.networks) {
            SubRequestState subRequest = (SubRequestState) item;
            if (next == null) {
                if (subRequest.state.isFinished()) {
                    continue;
                }
                next = subRequest.state.takeNextNetwork();
                if (next != null) {
                    ids.add(subRequest.id);
                }
            } else {
                AdNetworkState networkState = subRequest.state.stateFor(next);
                if (networkState != null && networkState.state instanceof IdleState) {
                    networkState.state = new PendingState(ir.tapsell.mediation.core.utils.common.TimeKt.now());
                    ids.add(subRequest.id);
                }
            }
        }
        if (next == null) {
            return null;
        }
        filledNetworks.put(requestId, next);
        return new AdNetworkRequestConfig(next, ids);
    }
}
