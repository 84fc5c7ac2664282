package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;

import java.util.List;
import java.util.Map;

/**
 * The outcome of one finished request's waterfall, built by the fill cache: whether it filled
 * (and by which network and subnetwork), the latency, each network's fill response and the
 * failure reason of each network that failed.
 */
public final class FillResult {
    public final RequestStaticInfo requestInfo;
    // The request handler's name for the same info.
    public final RequestStaticInfo request;
    public final boolean filled;
    public final AdNetwork.Name filledNetwork;
    public final String filledSubNetwork;
    public final Time latency;
    /**
     * The raw List and Map check no element types, so readers must cast whatever the fill cache
     * put in.
     */
    public final List waterfallResult;
    public final Map adNetworkErrors;

    public FillResult(RequestStaticInfo requestInfo, boolean filled, AdNetwork.Name filledNetwork, String filledSubNetwork, Time latency, List waterfallResult, Map adNetworkErrors) {
        this.requestInfo = requestInfo;
        // request and requestInfo always hold the same object. If the constructor changes, set
        // both.
        this.request = requestInfo;
        this.filled = filled;
        this.filledNetwork = filledNetwork;
        this.filledSubNetwork = filledSubNetwork;
        this.latency = latency;
        this.waterfallResult = waterfallResult;
        this.adNetworkErrors = adNetworkErrors;
    }

    @Override
    public String toString() {
        // requestInfo is printed under the label request, and request is not printed a second
        // time.
        return "FillResult(request=" + requestInfo + ", filled=" + filled + ", filledNetwork=" + filledNetwork
                + ", filledSubNetwork=" + filledSubNetwork + ", latency=" + latency + ", waterfallResult="
                + waterfallResult + ", adNetworkErrors=" + adNetworkErrors + ')';
    }
}
