/*
 * Value class holding five strings that describe an intent, with field-by-field equality, hashing
 * and a readable string form.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.Intrinsics;

public final class IntentData {
    public final String uri;
    public final String isService;
    public final String actionType;
    public final String packageName;
    public final String requestCode;

    /**
     * The parameter order differs from the field declaration order, and equals, toString and
     * hashCode follow the parameter order.
     */
    public IntentData(String actionType, String uri, String isService, String requestCode, String packageName) {
        super();
        this.actionType = actionType;
        this.uri = uri;
        this.isService = isService;
        this.requestCode = requestCode;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntentData)) {
            return false;
        } else {
            IntentData that = (IntentData) other;
            // Null-tolerant comparison of each field in turn; the first mismatch returns false.
            return !Intrinsics.areEqual(this.actionType, that.actionType) ? false : (!Intrinsics.areEqual(this.uri, that.uri) ? false : (!Intrinsics.areEqual(this.isService, that.isService) ? false : (!Intrinsics.areEqual(this.requestCode, that.requestCode) ? false : Intrinsics.areEqual(this.packageName, that.packageName))));
        }
    }

    @Override
    public final String toString() {
        return "IntentData(actionType=" + this.actionType + ", uri=" + this.uri + ", isService=" + this.isService + ", requestCode=" + this.requestCode + ", packageName=" + this.packageName + ')';
    }

    @Override
    public final int hashCode() {
        // actionType, uri and requestCode are hashed directly, so a null in any of them throws
        // NullPointerException here, while a null isService or packageName counts as 0.
        int result = this.actionType.hashCode();
        result = result * 31 + this.uri.hashCode();
        int packageHash = 0;
        result = result * 31 + (this.isService == null ? 0 : this.isService.hashCode());
        result = result * 31 + this.requestCode.hashCode();
        if (this.packageName != null) {
            packageHash = this.packageName.hashCode();
        }

        return result * 31 + packageHash;
    }
}
