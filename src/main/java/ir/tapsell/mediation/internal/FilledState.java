/*
 * Fill state for a network that returned an ad in time, holding how long the fill took and the
 * sub-network responses. toFillResponse turns it into an AdNetworkFillResponse marked FILLED for a
 * given network name, with no error message. equals and hashCode cover both fields, so two filled
 * states match only when both the duration and the response list are equal.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.ad.request.AdNetworkFillStatus;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilledState implements AdNetworkFillState {

    public final Time duration;
    /**
     * Handed by reference into the fill response built by toFillResponse.
     */
    public final List subNetworkResponses;

    public FilledState(Time duration, List subNetworkResponses) {
        this.duration = duration;
        this.subNetworkResponses = subNetworkResponses;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public AdNetworkFillResponse toFillResponse(AdNetwork.Name name) {
        // A null name fails here with a NullPointerException before the response is built.
        name.getClass();
        return new AdNetworkFillResponse(
                name.name(), AdNetworkFillStatus.FILLED, duration, null, subNetworkResponses, 8,
                null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof check keeps a FilledState from ever equaling a LateFilledState with the
        // same values.
        if (!(obj instanceof FilledState)) {
            return false;
        }
        FilledState filledState = (FilledState) obj;
        if (!Intrinsics.areEqual((Object) duration, (Object) filledState.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) subNetworkResponses, (Object) filledState.subNetworkResponses)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = duration.hashCode() * 31;
        return hash + subNetworkResponses.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("Filled(duration=")
                .append(duration)
                .append(", subNetworksResponse=")
                .append(subNetworkResponses)
                .append(')')
                .toString();
    }
}
