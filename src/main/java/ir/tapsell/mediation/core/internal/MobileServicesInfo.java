/*
 * Value type carrying a nullable APK version; equality, hash code and string form all derive from
 * that one field.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.jvm.internal.Intrinsics;

public final class MobileServicesInfo {
    public final Long apkVersion;

    public MobileServicesInfo(Long apkVersion) {
        this.apkVersion = apkVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MobileServicesInfo)) {
            return false;
        }
        MobileServicesInfo other = (MobileServicesInfo) o;
        // areEqual accepts nulls, so two instances whose versions are both null are equal.
        if (!Intrinsics.areEqual(apkVersion, other.apkVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long apkVersion = this.apkVersion;
        if (apkVersion == null) {
            // A null version hashes to 0, which keeps hashCode consistent with equals.
            return 0;
        }
        return apkVersion.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a null version prints as MobileServicesInfo(apkVersion=null).
        return "MobileServicesInfo(apkVersion=" + apkVersion + ")";
    }
}
