/*
 * Value object describing a failed fill attempt by an ad network: an error message, how long the
 * attempt took and the sub-network responses. Equality and hashing cover all three fields, and
 * toFillResponse turns it into an AdNetworkFillResponse with status FAILED, tagged with the
 * network's name.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.request.AdNetworkFillResponse;
import ir.tapsell.mediation.ad.request.AdNetworkFillStatus;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.core.utils.common.Time;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FailedFillResult implements AdNetworkFillState {

    public final String message;

    public final Time duration;

    public final List subNetworksResponse;

    public FailedFillResult(String str, Time time, List list) {
        // Null arguments are rejected here with NullPointerException, which lets equals, hashCode
        // and toString use the fields without null checks.
        str.getClass();
        time.getClass();
        list.getClass();
        this.message = str;
        this.duration = time;
        this.subNetworksResponse = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } if (!(obj instanceof FailedFillResult)) {
            return false;
        } FailedFillResult failedFillResult = (FailedFillResult) obj;
        if (!Intrinsics.areEqual(this.message, failedFillResult.message)) {
            return false;
        } if (!Intrinsics.areEqual(this.duration, failedFillResult.duration)) {
            return false;
        } return Intrinsics.areEqual(this.subNetworksResponse, failedFillResult.subNetworksResponse);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as (message*31 + duration)*31 + list; for example hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        return this.subNetworksResponse.hashCode() + ((this.duration.hashCode() + (this.message.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Failed(message=" + this.message + ", duration=" + this.duration + ", subNetworksResponse=" + this.subNetworksResponse + ')';
    }

    @Override
    public final AdNetworkFillResponse toFillResponse(AdNetwork.Name name) {
        name.getClass();
        // The network is identified by its enum constant name, and the stored duration, message
        // and sub-network list are passed through unchanged.
        return new AdNetworkFillResponse(name.name(), AdNetworkFillStatus.FAILED, this.duration, this.message, this.subNetworksResponse);
    }

    @Override
    public final String getErrorMessage() {
        return this.message;
    }
}
