package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.internal.TapsellException;

/**
 * One network's place in a request's waterfall: idle, pending, filled, late-filled or failed.
 */
public interface AdNetworkFillState {

    /** The failure reason, or null when the network did not fail. */
    String getErrorMessage();

    /** The network's entry in the fill report; a pending network throws. */
    AdNetworkFillResponse toFillResponse(AdNetwork.Name name) throws TapsellException;
}
