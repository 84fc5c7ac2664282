/*
 * Immutable pair linking a mediation-side ad id to the BillboardNativeAdContent shown for it, with
 * value-based equality. Its JSON adapter requires both fields to be present and non-null.
 */
package ir.tapsell.mediation.adapter.billboard.ad;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class BillboardNativeAdShowInfo {

    public final String mediationAdId;

    public final BillboardNativeAdContent content;

    public BillboardNativeAdShowInfo(String mediationAdId, BillboardNativeAdContent content) {
        this.mediationAdId = mediationAdId;
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BillboardNativeAdShowInfo)) {
            return false;
        }
        BillboardNativeAdShowInfo info = (BillboardNativeAdShowInfo) o;
        if (!Intrinsics.areEqual(mediationAdId, info.mediationAdId)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, info.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * the mediationAdId hash + the content hash, so both fields must be non-null
        // and the result depends on content's own hashCode. For example, mediationAdId "a"
        // contributes 3007.
        int result = mediationAdId.hashCode() * 31;
        return content.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "BillboardNativeAdShowInfo(mediationAdId=" + mediationAdId + ", content=" + content + ")";
    }
}
