/*
 * Holds one player reading as a value: two readings with the same position and duration are equal
 * and hash alike, so they compare and key maps by content, not identity.
 */
package ir.tapsell.mediation.billboard.internal;

/**
 * A playback position and the duration of the media, both in milliseconds.
 */
public final class PlayerPosition {
    public final long position;
    public final long duration;

    public PlayerPosition(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlayerPosition)) return false;
        PlayerPosition that = (PlayerPosition) other;
        return position == that.position && duration == that.duration;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields into one hash, e.g. position 1 and duration 2 give 31 * 1 + 2 = 33.
        return 31 * Long.hashCode(position) + Long.hashCode(duration);
    }

    @Override
    public final String toString() {
        return "PlayerPosition(position=" + position + ", duration=" + duration + ')';
    }
}
