/*
 * Value object that pairs a request id with the native banner content to show, serialized through
 * Moshi. Both fields are non-null, and equality, hashing and toString all cover both.
 */
package ir.tapsell.mediation.adapter.legacy.flutter;

import ir.tapsell.mediation.adapter.legacy.adaptation.ntv.LegacyNativeBannerContent;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NativeShowInfo {
    public final LegacyNativeBannerContent content;
    public final String requestId;

    public NativeShowInfo(String str, LegacyNativeBannerContent legacyNativeBannerContent) {
        // Null arguments throw NullPointerException here, which is why hashCode can call methods
        // on the fields without null checks.
        str.getClass();
        legacyNativeBannerContent.getClass();
        this.requestId = str;
        this.content = legacyNativeBannerContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeShowInfo)) {
            return false;
        }
        NativeShowInfo nativeShowInfo = (NativeShowInfo) obj;
        if (!Intrinsics.areEqual(this.requestId, nativeShowInfo.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, nativeShowInfo.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 × requestId hash + content hash, so equal objects
        // give equal hashes.
        return this.content.hashCode() + (this.requestId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NativeShowInfo(requestId=" + this.requestId + ", content=" + this.content + ")";
    }
}
