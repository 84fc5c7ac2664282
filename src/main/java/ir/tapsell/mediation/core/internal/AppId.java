/*
 * Wraps an app id string as an AppKey value whose equality, hash code and text all come from that
 * one string.
 */
package ir.tapsell.mediation.core.internal;

import kotlin.jvm.internal.Intrinsics;

public final class AppId implements AppKey {

    public final String id;

    public AppId(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppId)) return false;
        AppId that = (AppId) other;
        // Two AppIds are equal exactly when their id strings are equal; Intrinsics.areEqual also
        // counts two null ids as equal.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "AppId(id=" + this.id + ')';
    }
}
