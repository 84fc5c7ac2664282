/*
 * Holds one ad network's name together with its current fill state. The state starts as the shared
 * IdleState and can be reassigned later because the field is mutable. Equality and hashing use
 * only the name and the state, so two entries match only while both hold equal states.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdNetwork;

import kotlin.jvm.internal.Intrinsics;

public final class AdNetworkState {

    public final AdNetwork.Name name;
    /**
     * Mutable so callers can swap in another AdNetworkFillState as the request progresses.
     */
    public AdNetworkFillState state;
    // The waterfall's name for the network.
    public final AdNetwork.Name network;

    public AdNetworkState(AdNetwork.Name name) {
        IdleState state = IdleState.INSTANCE;
        this.name = name;
        this.network = name;
        this.state = state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdNetworkState)) {
            return false;
        }
        AdNetworkState adNetworkState = (AdNetworkState) obj;
        if (name != adNetworkState.name) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) state, (Object) adNetworkState.state)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is the name hash times 31 plus the state hash, so reassigning state changes
        // the hash. Do not keep an instance in a hash-based set or map key while its state may
        // change.
        int hash = name.hashCode() * 31;
        return hash + state.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("AdNetworkState(name=")
                .append(name)
                .append(", state=")
                .append(state)
                .append(')')
                .toString();
    }
}
