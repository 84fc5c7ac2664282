/*
 * Immutable value describing how a request ended: its static info, whether and by which network
 * and sub-network it was filled, the latency, the per-network waterfall states and a map of
 * network errors. equals compares all seven fields, hashCode folds them together with the factor
 * 31, and toString prints them in declaration order.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RequestResult {
    public final RequestStaticInfo staticInfo;
    public final boolean filled;
    public final AdNetwork.Name filledNetwork;
    public final String filledSubNetwork;
    public final Time responseLatency;
    /**
     * Keeps the same list object it was given; no copy is made here.
     */
    public final ArrayList<AdNetworkState> waterfallResult;
    public final Map adNetworkErrors;

    public RequestResult(
            RequestStaticInfo staticInfo,
            boolean filled,
            AdNetwork.Name filledNetwork,
            String filledSubNetwork,
            Time responseLatency,
            ArrayList<AdNetworkState> waterfallResult,
            Map adNetworkErrors
    ) {
        this.staticInfo = staticInfo;
        this.filled = filled;
        this.filledNetwork = filledNetwork;
        this.filledSubNetwork = filledSubNetwork;
        this.responseLatency = responseLatency;
        this.waterfallResult = waterfallResult;
        this.adNetworkErrors = adNetworkErrors;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestResult)) {
            return false;
        }
        RequestResult other = (RequestResult) o;
        if (!Intrinsics.areEqual(staticInfo, other.staticInfo)) {
            return false;
        }
        if (filled != other.filled) {
            return false;
        }
        // Networks are compared by reference, while the other fields go through
        // Intrinsics.areEqual, which accepts nulls.
        if (filledNetwork != other.filledNetwork) {
            return false;
        }
        if (!Intrinsics.areEqual(filledSubNetwork, other.filledSubNetwork)) {
            return false;
        }
        if (!Intrinsics.areEqual(responseLatency, other.responseLatency)) {
            return false;
        }
        if (!Intrinsics.areEqual(waterfallResult, other.waterfallResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(adNetworkErrors, other.adNetworkErrors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // staticInfo, responseLatency, waterfallResult and adNetworkErrors are dereferenced
        // directly, so hashing needs them non-null; only the network and sub-network are
        // null-checked.
        int result = staticInfo.hashCode() * 31;
        int filledHash = filled ? 1 : 0;
        // Worked example: a staticInfo hash of 2 and filled true give 2*31=62, then
        // (62+1)*31=1953; with every later hash 0 this runs 60543, 1876833, 58181823, 1803636513.
        result = (result + filledHash) * 31;
        result = (result + (filledNetwork == null ? 0 : filledNetwork.hashCode())) * 31;
        result = (result + (filledSubNetwork != null ? filledSubNetwork.hashCode() : 0)) * 31;
        result = (responseLatency.hashCode() + result) * 31;
        result = (waterfallResult.hashCode() + result) * 31;
        // The last term is added without a further multiply.
        return adNetworkErrors.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RequestResult(staticInfo=" + staticInfo + ", filled=" + filled + ", filledNetwork=" + filledNetwork
                + ", filledSubNetwork=" + filledSubNetwork + ", responseLatency=" + responseLatency
                + ", waterfallResult=" + waterfallResult + ", adNetworkErrors=" + adNetworkErrors + ")";
    }
}
