/*
 * Immutable record of one filled ad request, read and written as JSON by AdFillInfoJsonAdapter.
 * The constructor stores nine values and copies four of them into five alias fields, so fillType,
 * adNetworkZoneId and fillTime always equal connectionType, subNetwork and requestResponseLatency,
 * and adId and id always equal requestId. equals, hashCode and toString use only the nine
 * constructor values; the aliases need no separate handling because they are derived from those.
 */
package ir.tapsell.mediation.ad;

import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.AdOptions;
import ir.tapsell.mediation.core.utils.common.Time;
import ir.tapsell.mediation.internal.NetworkType;

import unnamed.HashUtils;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AdFillInfo {

    public final String requestId;
    public final String zoneId;
    public final String waterfallId;
    public final AdType type;
    public final AdNetwork.Name adNetwork;
    /**
     * subNetwork is the one value treated as optional: the adapter reads it without a null check
     * and hashCode maps null to 0.
     */
    public final String subNetwork;
    public final Time requestResponseLatency;
    public final NetworkType connectionType;
    public final AdOptions options;
    // The names the reporting listeners read the connection type, sub-network and latency by.
    public final NetworkType fillType;
    public final String adNetworkZoneId;
    public final Time fillTime;
    // The names the request, show and new-ad handlers read the request id by: the ad's id.
    public final String adId;
    public final String id;

    public AdFillInfo(String requestId, String zoneId, String waterfallId, AdType type, AdNetwork.Name adNetwork, String subNetwork, Time requestResponseLatency, NetworkType connectionType, AdOptions options) {
        this.requestId = requestId;
        this.zoneId = zoneId;
        this.waterfallId = waterfallId;
        this.type = type;
        this.adNetwork = adNetwork;
        this.subNetwork = subNetwork;
        this.requestResponseLatency = requestResponseLatency;
        this.connectionType = connectionType;
        this.options = options;
        // Aliases are assigned once from the parameters, so they cannot drift from the fields they
        // mirror; any new alias must be set the same way.
        this.fillType = connectionType;
        this.adNetworkZoneId = subNetwork;
        this.fillTime = requestResponseLatency;
        this.adId = requestId;
        this.id = requestId;
    }

    /**
     * Compares the nine constructor values in declaration order and stops at the first difference;
     * enum fields use identity, the rest Intrinsics.areEqual, which also counts two nulls as
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AdFillInfo)) {
            return false;
        } else {
            AdFillInfo rhs = (AdFillInfo) o;
            if (!Intrinsics.areEqual(this.requestId, rhs.requestId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zoneId, rhs.zoneId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.waterfallId, rhs.waterfallId)) {
                return false;
            } else if (this.type != rhs.type) {
                return false;
            } else if (this.adNetwork != rhs.adNetwork) {
                return false;
            } else if (!Intrinsics.areEqual(this.subNetwork, rhs.subNetwork)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requestResponseLatency, rhs.requestResponseLatency)) {
                return false;
            } else if (this.connectionType != rhs.connectionType) {
                return false;
            } else {
                return Intrinsics.areEqual(this.options, rhs.options);
            }
        }
    }

    /**
     * Folds the nine values left to right with multiplier 31, passing zoneId and waterfallId
     * through HashUtils.combine; only subNetwork is null-checked, the others are dereferenced
     * directly, relying on the adapter having rejected nulls for them.
     */
    @Override
    public final int hashCode() {
        int result = this.requestId.hashCode();
        int result2 = HashUtils.combine(result * 31, 31, this.zoneId);
        int result3 = HashUtils.combine(result2, 31, this.waterfallId);
        int result4 = ((result3 + this.type.hashCode()) * 31) + this.adNetwork.hashCode();
        String str = this.subNetwork;
        return ((((((result4 * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.requestResponseLatency.hashCode()) * 31) + this.connectionType.hashCode()) * 31 + this.options.hashCode();
    }

    /**
     * Prints the nine constructor values in the form AdFillInfo(requestId=..., zoneId=..., ...,
     * options=...); the alias fields are left out.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AdFillInfo(requestId=");
        builder.append(this.requestId);
        builder.append(", zoneId=");
        builder.append(this.zoneId);
        builder.append(", waterfallId=");
        builder.append(this.waterfallId);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", adNetwork=");
        builder.append(this.adNetwork);
        builder.append(", subNetwork=");
        builder.append(this.subNetwork);
        builder.append(", requestResponseLatency=");
        builder.append(this.requestResponseLatency);
        builder.append(", connectionType=");
        builder.append(this.connectionType);
        builder.append(", options=");
        builder.append(this.options);
        builder.append(')');
        return builder.toString();
    }
}
