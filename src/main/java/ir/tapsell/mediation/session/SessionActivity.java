package ir.tapsell.mediation.session;

import ir.tapsell.mediation.core.utils.common.Time;

import unnamed.a61;
import unnamed.i41;
import unnamed.u51;

/**
 * Moshi-style generated adapter; the JSON keys come from the parameter annotations, so renaming a
 * Java field alone does not change the wire format.
 */
@a61(generateAdapter = true)
public final class SessionActivity {

    public final String name;
    public Time startTime;
    public final Time originalStartTime;
    public long duration;

    /**
     * The getClass() calls are null checks: a null name or either Time throws before any field is
     * set.
     */
    public SessionActivity(@u51(name = "name") String name, @u51(name = "startTime") Time startTime, @u51(name = "originalStartTime") Time originalStartTime, @u51(name = "duration") long duration) {
        name.getClass();
        startTime.getClass();
        originalStartTime.getClass();
        super();
        this.name = name;
        this.startTime = startTime;
        this.originalStartTime = originalStartTime;
        this.duration = duration;
    }

    public final SessionActivity copy(
            @u51(name = "name") String name,
            @u51(name = "startTime") Time startTime,
            @u51(name = "originalStartTime") Time originalStartTime,
            @u51(name = "duration") long duration) {
        name.getClass();
        startTime.getClass();
        originalStartTime.getClass();
        return new SessionActivity(name, startTime, originalStartTime, duration);
    }

    /**
     * Two activities are equal only when name, both times and duration all match; startTime is
     * mutable, so equality can change after insertion into a hash set.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SessionActivity)) {
                return false;
            }

            SessionActivity activity = (SessionActivity) other;
            if (!i41.b(this.name, activity.name)) {
                return false;
            }

            if (!i41.b(this.startTime, activity.startTime)) {
                return false;
            }

            if (!i41.b(this.originalStartTime, activity.originalStartTime)) {
                return false;
            }

            if (this.duration != activity.duration) {
                return false;
            }
        }
        return true;
    }

    /**
     * Standard 31-multiplier combination over the same four fields equals uses, so equal objects
     * hash alike.
     */
    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.startTime.hashCode();
        result = result * 31 + this.originalStartTime.hashCode();
        return result * 31 + Long.hashCode(this.duration);
    }

    public String toString() {
        // startTime is left out of this text, and the closing parenthesis is absent.
        return "SessionActivity(name='" + this.name + "', originalStartTime='" + this.originalStartTime + "', duration=" + this.duration;
    }
}
