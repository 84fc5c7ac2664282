/*
 * Holds one named activity entry of a session: a name, a start time that can be replaced, an
 * original start time fixed at construction, and a duration that can be updated. Equality and
 * hashing cover all four fields, so instances compare by content. The @Json names on the
 * constructor parameters are the keys the generated Moshi adapter reads and writes.
 */
package ir.tapsell.mediation.session;

import ir.tapsell.mediation.core.utils.common.Time;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter = true)
public final class SessionActivity {

    public final String name;
    /**
     * startTime and duration are non-final so they can change after construction, while
     * originalStartTime keeps the first value given.
     */
    public Time startTime;
    public final Time originalStartTime;
    public long duration;

    public SessionActivity(@Json(name = "name") String name, @Json(name = "startTime") Time startTime, @Json(name = "originalStartTime") Time originalStartTime, @Json(name = "duration") long duration) {
        super();
        // Calling getClass() on a null reference throws NullPointerException, so this rejects a
        // null name and null times; duration is a primitive and needs no check.
        name.getClass();
        startTime.getClass();
        originalStartTime.getClass();
        this.name = name;
        this.startTime = startTime;
        this.originalStartTime = originalStartTime;
        this.duration = duration;
    }

    public final SessionActivity copy(
            @Json(name = "name") String name,
            @Json(name = "startTime") Time startTime,
            @Json(name = "originalStartTime") Time originalStartTime,
            @Json(name = "duration") long duration) {
        name.getClass();
        startTime.getClass();
        originalStartTime.getClass();
        return new SessionActivity(name, startTime, originalStartTime, duration);
    }

    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be a
        // SessionActivity and every field must match, with duration compared by value.
        if (this != other) {
            if (!(other instanceof SessionActivity)) {
                return false;
            }

            SessionActivity activity = (SessionActivity) other;
            if (!Intrinsics.areEqual(this.name, activity.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.startTime, activity.startTime)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.originalStartTime, activity.originalStartTime)) {
                return false;
            }

            if (this.duration != activity.duration) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier, over the same fields
        // equals compares, so equal instances hash alike.
        int result = this.name.hashCode();
        result = result * 31 + this.startTime.hashCode();
        result = result * 31 + this.originalStartTime.hashCode();
        return result * 31 + Long.hashCode(this.duration);
    }

    public String toString() {
        return "SessionActivity(name='" + this.name + "', originalStartTime='" + this.originalStartTime + "', duration=" + this.duration;
    }
}
