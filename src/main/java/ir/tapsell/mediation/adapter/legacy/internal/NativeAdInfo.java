/*
 * Value pair of the legacy SDK's zone ID and ad ID for one loaded native ad. Equality, hashing and
 * the text form are all based on both fields.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdInfo {
    public final String adId;
    public final String zoneId;

    /**
     * The constructor takes the zone ID first and the ad ID second, the reverse of the field
     * order; NativeAdRequestSuccess passes the request's zone ID first.
     */
    public NativeAdInfo(String str, String str2) {
        this.zoneId = str;
        this.adId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdInfo)) {
            return false;
        }
        NativeAdInfo nativeAdInfo = (NativeAdInfo) obj;
        if (!Intrinsics.areEqual(this.zoneId, nativeAdInfo.zoneId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, nativeAdInfo.adId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes zoneId hash * 31 + adId hash, so zone hash 2 and ad hash 5 give 67. Both fields
        // are dereferenced here, so a null field throws NullPointerException, whereas equals
        // accepts nulls.
        return this.adId.hashCode() + (this.zoneId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NativeAdInfo(zoneId=");
        stringBuilder.append(this.zoneId);
        stringBuilder.append(", adId=");

        String str = this.adId;
        stringBuilder.append(str);

        // Produces, for example, NativeAdInfo(zoneId=z1, adId=a1).
        return stringBuilder.append(')').toString();
    }
}
