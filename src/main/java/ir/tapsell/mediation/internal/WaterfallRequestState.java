/*
 * Tracks the per-network fill states of one waterfall request and records its creation time.
 * takeNextNetwork advances the waterfall by making the first idle network pending, stateFor finds
 * a network's entry, and isFinished decides completion from the states and the bypassed flag.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.core.utils.common.TimeKt;

import java.util.ArrayList;

public final class WaterfallRequestState {
    public final ArrayList<AdNetworkState> states;
    public final Time startTime;
    /**
     * Once set, idle networks no longer hold back completion.
     */
    public boolean bypassed;

    public WaterfallRequestState(ArrayList<AdNetworkState> states) {
        this.states = states;
        this.startTime = TimeKt.now();
    }

    public final boolean isFinished() {
        boolean pendingFound = false;
        for (AdNetworkState state : states) {
            if (state.state instanceof PendingState) {
                pendingFound = true;
                break;
            }
        }

        // A pending network always means unfinished; otherwise bypass means finished, and without
        // bypass the waterfall is done only when no network is idle, so [FailedFillResult,
        // IdleState] stays unfinished until bypassed.
        if (pendingFound) {
            return false;
        } else if (bypassed) {
            return true;
        }

        boolean idleFound = false;
        for (AdNetworkState state : states) {
            if (state.state instanceof IdleState) {
                idleFound = true;
                break;
            }
        }
        return !idleFound;
    }

    // Marks the first idle network as pending and returns it
    public final AdNetwork.Name takeNextNetwork() {
        AdNetworkState state = null;
        for (AdNetworkState candidate : states) {
            if (candidate.state instanceof IdleState) {
                state = candidate;
                break;
            }
        }

        // Null when no network is idle, leaving every state unchanged.
        if (state == null) {
            return null;
        }

        if (state.state instanceof IdleState) {
            state.state = new PendingState(TimeKt.now());
        }

        return state.network;
    }

    public final AdNetworkState stateFor(AdNetwork.Name name) {
        for (AdNetworkState state : states) {
            // The first entry whose network is the same reference wins; null when none matches.
            if (state.network == name) {
                return state;
            }
        }
        return null;
    }
}
