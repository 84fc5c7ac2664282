/*
 * Holds an ad request, an app id and device info in final fields, and is annotated for Moshi code
 * generation so that AdRequestModelJsonAdapter reads and writes it. equals compares all three
 * fields with null-tolerant Kotlin equality. hashCode combines the hashes of the same three
 * fields.
 */
package ir.tapsell.mediation.billboard.network.model;

import ir.tapsell.mediation.billboard.ad.load.AdRequest;
import ir.tapsell.mediation.core.network.model.DeviceInfoModel;

import unnamed.Hashing;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AdRequestModel {
    public final AdRequest request;
    public final String appId;
    public final DeviceInfoModel deviceInfo;

    public AdRequestModel(
          AdRequest request, String appId, DeviceInfoModel deviceInfo
    ) {
        this.request = request;
        this.appId = appId;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof AdRequestModel)) return false;
        AdRequestModel that = (AdRequestModel) other;
        if (!Intrinsics.areEqual(this.request, that.request)) return false;
        if (!Intrinsics.areEqual(this.appId, that.appId)) return false;
        return Intrinsics.areEqual(this.deviceInfo, that.deviceInfo);
    }

    @Override
    public final int hashCode() {
        // This dereferences request and deviceInfo directly, so unlike equals it throws
        // NullPointerException if either is null; appId is handed to Hashing.combine instead.
        int result = Hashing.combine(request.hashCode() * 31, 31, appId);
        return deviceInfo.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AdRequestModel(request=" + request + ", appId=" + appId + ", deviceInfo=" + deviceInfo + ")";
    }
}
