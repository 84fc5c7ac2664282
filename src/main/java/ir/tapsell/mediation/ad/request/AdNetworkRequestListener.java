/*
 * Callbacks for a session's ad network request; both outcomes carry per-network fill responses.
 */
package ir.tapsell.mediation.ad.request;

import java.util.List;

public interface AdNetworkRequestListener {
    void onSuccess(String sessionId, List<AdNetworkFillResponse> adNetworkFillResponses);
    void onFailure(String sessionId, String errorMessage, List<AdNetworkFillResponse> adNetworkFillResponses);

}
