/*
 * Holds the privacy data exchanged as JSON: a required user consent status, an SDK consent flag
 * and an optional installation source. Equality, hashing and printing cover all three fields.
 */
package ir.tapsell.mediation.network.model;

import ir.tapsell.mediation.core.gdpr.UserConsentStatus;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Strings;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class PrivacySettings {

    public final boolean sdkConsentStatus;

    public final UserConsentStatus userConsentStatus;

    public final String installationSource;

    /**
     * Only userConsentStatus is checked for null; installationSource may be null.
     */
    public PrivacySettings(@Json(name = "userConsentStatus") UserConsentStatus userConsentStatus2, @Json(name = "sdkConsentStatus") boolean z, @Json(name = "installationSource") String str) {
        userConsentStatus2.getClass();
        this.userConsentStatus = userConsentStatus2;
        this.sdkConsentStatus = z;
        this.installationSource = str;
    }

    /**
     * copy rebuilds through the constructor, so it applies the same null check.
     */
    public final PrivacySettings copy(@Json(name = "userConsentStatus") UserConsentStatus userConsentStatus2, @Json(name = "sdkConsentStatus") boolean z, @Json(name = "installationSource") String str) {
        userConsentStatus2.getClass();
        return new PrivacySettings(userConsentStatus2, z, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrivacySettings)) {
            return false;
        }
        PrivacySettings privacySettings2 = (PrivacySettings) obj;
        if (this.userConsentStatus != privacySettings2.userConsentStatus) {
            return false;
        }
        if (this.sdkConsentStatus != privacySettings2.sdkConsentStatus) {
            return false;
        }
        // Intrinsics.areEqual treats two null installation sources as equal.
        if (!Intrinsics.areEqual(this.installationSource, privacySettings2.installationSource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31: the status hash, then the flag as 1 or 0, then
        // the source hash, or 0 for a null source. For example, a status hash of 5, a true flag
        // and a null source give (5*31+1)*31+0 = 4836.
        int hashCode = this.userConsentStatus.hashCode() * 31;
        boolean z = this.sdkConsentStatus;
        int i = 0;
        if (z) {
            i = 1;
        }
        int i2 = (hashCode + i) * 31;
        int i3 = 0;
        String str = this.installationSource;
        if (str != null) {
            i3 = str.hashCode();
        }
        return i2 + i3;
    }

    @Override
    public final String toString() {
        return Strings.appendAndBuild(new StringBuilder("PrivacySettings(userConsentStatus=").append(this.userConsentStatus).append(", sdkConsentStatus=").append(this.sdkConsentStatus).append(", installationSource="), this.installationSource, ')');
    }
}
