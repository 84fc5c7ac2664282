/*
 * Value object that pairs a zone id with an ad id; equality, hashing and text form all depend on
 * both fields.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringBuilderUtils;

public final class FullScreenAdInfo {
    public final String zoneId;
    public final String adId;

    public FullScreenAdInfo(String str, String str2) {
        this.zoneId = str;
        this.adId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenAdInfo)) {
            return false;
        }
        FullScreenAdInfo fullScreenAdInfo = (FullScreenAdInfo) obj;
        // Two infos are equal only when both zone id and ad id match; Intrinsics.areEqual treats
        // two nulls as equal.
        if (!Intrinsics.areEqual(this.zoneId, fullScreenAdInfo.zoneId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adId, fullScreenAdInfo.adId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: zoneId "a" has hash 97 and adId "b" has hash 98, which gives 97 * 31 + 98 =
        // 3105.
        return this.adId.hashCode() + (this.zoneId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("FullScreenAdInfo(zoneId=").append(this.zoneId).append(", adId="), this.adId, ')');
    }
}
