/*
 * Fill state for a network whose ad arrived late, storing the fill duration and the sub-network
 * responses. It mirrors FilledState but reports LATE_FILL, so a late result can be told apart from
 * a timely one in the response. It has no error message. Equality uses both fields and the exact
 * class, so it never equals a FilledState with the same values.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.ad.request.AdNetworkFillStatus;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LateFilledState implements AdNetworkFillState {

    public final Time duration;
    public final List subNetworkResponses;

    public LateFilledState(Time duration, List subNetworkResponses) {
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
        // Same shape as the FILLED response; only the status differs.
        return new AdNetworkFillResponse(
                name.name(), AdNetworkFillStatus.LATE_FILL, duration, null, subNetworkResponses,
                8,
                null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A FilledState with the same duration and responses fails this check and is not equal.
        if (!(obj instanceof LateFilledState)) {
            return false;
        }
        LateFilledState lateFilledState = (LateFilledState) obj;
        if (!Intrinsics.areEqual((Object) duration, (Object) lateFilledState.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) subNetworkResponses, (Object) lateFilledState.subNetworkResponses)) {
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
                .append("LateFilled(duration=")
                .append(duration)
                .append(", subNetworksResponse=")
                .append(subNetworkResponses)
                .append(')')
                .toString();
    }
}
