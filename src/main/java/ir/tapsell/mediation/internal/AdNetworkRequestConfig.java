/*
 * Immutable value pairing an ad network name with a list of id strings. The constructor stores the
 * one name in three fields. Equality, hashing and toString read only adNetwork and ids.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdNetwork;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdNetworkRequestConfig {
    public final AdNetwork.Name adNetwork;
    public final List<String> ids;
    // The request manager's name for the network.
    public final AdNetwork.Name name;
    // The request dispatchers' name for the network.
    public final AdNetwork.Name network;

    public AdNetworkRequestConfig(AdNetwork.Name name, List list) {
        // Calling getClass on each argument throws NullPointerException for a null name or list,
        // before any field is set.
        name.getClass();
        list.getClass();
        this.adNetwork = name;
        this.ids = list;
        this.name = name;
        this.network = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdNetworkRequestConfig)) {
            return false;
        }
        AdNetworkRequestConfig adNetworkRequestConfig = (AdNetworkRequestConfig) other;
        // Names are compared by reference, then the id lists with a null-safe equals.
        if (this.adNetwork != adNetworkRequestConfig.adNetwork) {
            return false;
        }
        return Intrinsics.areEqual(this.ids, adNetworkRequestConfig.ids);
    }

    @Override
    public int hashCode() {
        int i;
        i = this.adNetwork.hashCode();
        int size = this.ids.hashCode();
        // Combines the two hashes with the usual multiplier of 31: a name hash of 2 and a list
        // hash of 5 give 2 * 31 + 5 = 67.
        return size + (i * 31);
    }

    @Override
    public String toString() {
        return "AdNetworkRequestConfig(adNetwork=" + this.adNetwork + ", ids=" + this.ids + ')';
    }
}
