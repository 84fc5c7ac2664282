/*
 * Immutable pair of the mediation ad id and the ad id of a native ad, with value-based equality
 * and toString. Its JSON adapter requires both strings to be present and non-null.
 */
package ir.tapsell.mediation.adapter.billboard.flutter;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;

@JsonClass(generateAdapter = true)
public final class BillboardNativeAdDestroyInfo {

    public final String mediationAdId;

    public final String adId;

    public BillboardNativeAdDestroyInfo(String mediationAdId, String adId) {
        this.mediationAdId = mediationAdId;
        this.adId = adId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillboardNativeAdDestroyInfo)) {
            return false;
        }
        BillboardNativeAdDestroyInfo info = (BillboardNativeAdDestroyInfo) o;
        if (!Intrinsics.areEqual(mediationAdId, info.mediationAdId)) {
            return false;
        }
        if (!Intrinsics.areEqual(adId, info.adId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * the mediationAdId hash + the adId hash, so both fields must be non-null.
        // For example, "a" and "b" give 97 * 31 + 98 = 3105.
        int result = mediationAdId.hashCode() * 31;
        return adId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return Strings.appendAndBuild(new StringBuilder("BillboardNativeAdDestroyInfo(mediationAdId=").append(mediationAdId).append(", adId="),
                adId, ')');
    }
}
