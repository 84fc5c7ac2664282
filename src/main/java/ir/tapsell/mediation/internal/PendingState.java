/*
 * Fill state for a network whose request is still in flight, holding when it started. It cannot
 * become a fill response: toFillResponse always throws TapsellException, so every network must
 * leave this state before a request's responses are built. Equality and hashing use only the start
 * time.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.utils.common.Time;

import kotlin.jvm.internal.Intrinsics;

public final class PendingState implements AdNetworkFillState {

    public final Time startTime;

    public PendingState(Time startTime) {
        this.startTime = startTime;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public AdNetworkFillResponse toFillResponse(AdNetwork.Name name)
            throws TapsellException {
        name.getClass();
        // Reached only after the name check, so a null name gives a NullPointerException instead
        // of this exception.
        throw new TapsellException("Invalid PENDING state was found in request waterfall state");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingState)) {
            return false;
        }
        PendingState pendingState = (PendingState) obj;
        if (!Intrinsics.areEqual((Object) startTime, (Object) pendingState.startTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return startTime.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("Pending(startTime=")
                .append(startTime)
                .append(')')
                .toString();
    }
}
