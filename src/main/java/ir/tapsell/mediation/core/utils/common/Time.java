/*
 * Immutable duration stored as an amount plus a TimeUnit. Equality, hashing, comparison and
 * arithmetic all go through toMillis, so a mix of units behaves consistently: 1 minute equals 60
 * seconds. plus and minus always return millisecond-based values, and bestRepresentation turns the
 * duration into readable days-to-milliseconds text.
 */
package ir.tapsell.mediation.core.utils.common;

import java.util.concurrent.TimeUnit;

public class Time {
    private final long time;
    private final TimeUnit timeUnit;

    public Time(long time, TimeUnit timeUnit) {
        super();
        this.time = time;
        this.timeUnit = timeUnit;
    }

    public Time(int time, TimeUnit timeUnit) {
        this((long)time, timeUnit);
    }

    public final long toMillis() {
        // TimeUnit conversions truncate toward zero and saturate at Long.MAX_VALUE or
        // Long.MIN_VALUE on overflow, so 90 seconds gives 1 from toMinutes.
        return timeUnit.toMillis(time);
    }

    public final long toSeconds() {
        return timeUnit.toSeconds(time);
    }

    public final long toDays() {
        return timeUnit.toDays(time);
    }

    public final long toMinutes() {
        return timeUnit.toMinutes(time);
    }

    public final long toHours() {
        return timeUnit.toHours(time);
    }

    public final Time abs() {
        return new Time(Math.abs(time), timeUnit);
    }

    @Override
    public String toString() {
        return String.valueOf(this.toMillis());
    }

    /**
     * Splits the millisecond total into days, hours, minutes, seconds and milliseconds, naming
     * only the non-zero parts. For example, 90061001 ms gives "1 days 1 hours 1 minutes 1 seconds
     * 1 milliseconds". When days is zero, the text starts with a space: 3600500 ms gives " 1 hours
     * 500 milliseconds".
     */
    public final String bestRepresentation() {
        String millisStr, minsStr, secsStr, hoursStr, daysStr;
        final long millis = toMillis();
        // A zero duration returns "0" early; otherwise every part would be empty and the result
        // would be an empty string.
        if (millis == 0L) {
            return "0";
        }

        final long days = millis / 86400000L;
        if (days > 0L) {
            daysStr = days + " days";
        } else {
            daysStr = "";
        }

        long remainder = millis % 86400000L;
        final long hours = remainder / 3600000L;
        if (hours > 0L) {
            hoursStr = " " + hours + " hours";
        } else {
            hoursStr = "";
        }

        remainder %= 3600000L;
        final long mins = remainder / 60000L;
        if (mins > 0L) {
            minsStr = " " + mins + " minutes";
        } else {
            minsStr = "";
        }

        remainder %= 60000L;
        final long secs = remainder / 1000L;
        if (secs > 0L) {
            secsStr = " " + secs + " seconds";
        } else {
            secsStr = "";
        }

        remainder %= 1000L;
        if (remainder > 0L) {
            millisStr = " " + remainder + " milliseconds";
        } else {
            millisStr = "";
        }

        return daysStr + hoursStr + minsStr + secsStr + millisStr;
    }

    @Override
    public boolean equals(Object o) {
        // Equal values are equal in milliseconds, so Time(2, HOURS) equals Time(120, MINUTES).
        // Units finer than a millisecond are truncated first, so 999 microseconds equals zero.
        return o instanceof Time && toMillis() == ((Time)o).toMillis();
    }

    @Override
    public int hashCode() {
        // Hashes the same millisecond value that equals compares, keeping hashCode consistent with
        // equals.
        return Long.hashCode(toMillis());
    }

    public final Time plus(Time t) {
        // The result is in milliseconds, so precision below a millisecond in either operand is
        // lost.
        return new Time(toMillis() + t.toMillis(), TimeUnit.MILLISECONDS);
    }

    public final Time minus(Time t) {
        return new Time(toMillis() - t.toMillis(), TimeUnit.MILLISECONDS);
    }

    public final int compareTo(Time t) {
        final long millis = toMillis();
        final long otherMillis = t.toMillis();
        if (millis < otherMillis) {
            return -1;
        } else {
            if (millis == otherMillis) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    public final long getTime() {
        return time;
    }

    public final TimeUnit getTimeUnit() {
        return timeUnit;
    }
}
