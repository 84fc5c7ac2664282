/*
 * Stateless starting fill state shared through INSTANCE. It has no error message, and its response
 * carries only the network name, with status, duration and sub-network responses left null.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork;

public final class IdleState implements AdNetworkFillState {

    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public AdNetworkFillResponse toFillResponse(AdNetwork.Name name) {
        name.getClass();
        return new AdNetworkFillResponse(
                name.name(), null, null, null, null, 30,
                null);
    }
}
