/*
 * Value pair of a playback position and a duration in milliseconds, with value equality and a
 * toString that derives percent progress and remaining time.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.core.utils.common.TimeKt;

public final class Position {
    public final long position;
    public final long duration;

    public Position(long position, long duration) {
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Position)) return false;
        Position that = (Position) other;
        if (position != that.position) return false;
        if (duration != that.duration) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are combined with the multiplier 31, consistent with equals.
        int result = Long.hashCode(position);
        result = 31 * result + Long.hashCode(duration);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Position(position=");
        
        sb.append(position);
        sb.append(", duration=");
        
        sb.append(duration);
        sb.append(", progress=");
        
        // Integer percentage: position 15000 and duration 60000 give 25. A zero or negative
        // duration prints 0 instead of dividing by zero.
        sb.append(duration > 0L ? (int) (position * 100L / duration) : 0);
        sb.append(", remainingTime=");
        
        // Remaining whole seconds, truncated: 60000 − 15500 = 44500 ms gives 44. It is 0 once the
        // position reaches or passes the duration.
        sb.append(duration > position
                ? TimeKt.seconds((duration - position) / 1000L)
                : TimeKt.seconds(0L));
        sb.append(')');
        return sb.toString();
    }
}
