/*
 * Holds one refill attempt as an immutable record: request and zone ids, the network and optional
 * sub-network that filled, whether it filled, the per-network responses and the connection type.
 * RefillReportAction reads these fields to build a Refill report. equals, hashCode and toString
 * cover all seven fields.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.adnetwork.AdNetwork;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Hashing;

public final class RefillInfo {
    public final NetworkType connectionType;
    public final AdNetwork.Name filledNetwork;
    public final boolean filled;
    public final String filledSubNetwork;
    public final String requestId;
    /**
     * RefillReportAction reads the elements as AdNetworkFillResponse and sums their latencies.
     */
    public final List response;
    public final String zoneId;

    public RefillInfo(String str, String str2, AdNetwork.Name name, String str3, boolean z, List list, NetworkType networkType) {
        // These getClass calls throw NullPointerException for a null argument, so filledSubNetwork
        // is the only field that may be null.
        str.getClass();
        str2.getClass();
        name.getClass();
        list.getClass();
        networkType.getClass();
        this.requestId = str;
        this.zoneId = str2;
        this.filledNetwork = name;
        this.filledSubNetwork = str3;
        this.filled = z;
        this.response = list;
        this.connectionType = networkType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefillInfo)) {
            return false;
        }
        RefillInfo refillInfo = (RefillInfo) obj;
        // Network and connection type are compared by reference and the rest with null-tolerant
        // equality. Response equality follows the list's own equals.
        return Intrinsics.areEqual(this.requestId, refillInfo.requestId) && Intrinsics.areEqual(this.zoneId, refillInfo.zoneId) && this.filledNetwork == refillInfo.filledNetwork && Intrinsics.areEqual(this.filledSubNetwork, refillInfo.filledSubNetwork) && this.filled == refillInfo.filled && Intrinsics.areEqual(this.response, refillInfo.response) && this.connectionType == refillInfo.connectionType;
    }

    @Override
    public final int hashCode() {
        // Each later field is added to the running value and the sum is multiplied by 31, so
        // swapping two fields' values changes the hash.
        int b = Hashing.combine(this.requestId.hashCode() * 31, 31, this.zoneId);
        int hashCode = (this.filledNetwork.hashCode() + b) * 31;
        String str = this.filledSubNetwork;
        // A null sub-network adds 0, keeping the hash defined when the optional field is absent.
        // In the next step filled adds 1 when true and 0 when false.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.filled ? 1 : 0)) * 31;
        int hashCode4 = (this.response.hashCode() + hashCode3) * 31;
        return this.connectionType.hashCode() + hashCode4;
    }

    @Override
    public final String toString() {
        String str = this.requestId;
        String str2 = this.zoneId;
        AdNetwork.Name name = this.filledNetwork;
        String str3 = this.filledSubNetwork;
        boolean z = this.filled;
        List list = this.response;
        NetworkType networkType = this.connectionType;
        StringBuilder sb = new StringBuilder();
        sb.append("RefillInfo(requestId=");
        sb.append(str);
        sb.append(", zoneId=");
        sb.append(str2);
        sb.append(", filledNetwork=");
        sb.append(name);
        sb.append(", filledSubNetwork=");
        sb.append(str3);
        sb.append(", filled=");
        sb.append(z);
        sb.append(", response=");
        sb.append(list);
        sb.append(", connectionType=");
        sb.append(networkType);
        sb.append(")");
        return sb.toString();
    }
}
