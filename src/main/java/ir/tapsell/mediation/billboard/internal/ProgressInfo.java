/*
 * Value holder pairing an ad id with a PlayerPosition, with equality, hashing and string form
 * built from both fields.
 */
package ir.tapsell.mediation.billboard.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressInfo {
    public final String adId;
    public final PlayerPosition position;

    public ProgressInfo(String adId, PlayerPosition position) {
        super();
        this.adId = adId;
        this.position = position;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ProgressInfo) {
                final ProgressInfo info = (ProgressInfo) other;
                if (Intrinsics.areEqual(adId, info.adId) && Intrinsics.areEqual(position, info.position)) {
                    return true;
                }
            }

            // Anything that is not a ProgressInfo, null included, is unequal.
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so it needs non-null adId and position, while
        // equals compares them null-safely through Intrinsics.areEqual.
        return adId.hashCode() * 31 + position.hashCode();
    }

    @Override
    public final String toString() {
        return "ProgressInfo(adId=" + adId + ", position=" + position + ')';
    }
}
