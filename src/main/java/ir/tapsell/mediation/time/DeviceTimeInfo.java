/*
 * Immutable value that holds two optional times, a required timezone string and two flags. Moshi
 * turns it to and from JSON through the generated adapter that the annotation asks for. Equality,
 * hashing and text output all cover the same five fields.
 */
package ir.tapsell.mediation.time;

import unnamed.HashUtils;
import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class DeviceTimeInfo {
    public final Long trustedTime;
    public final Long ntpTime;
    public final String timezone;
    public final boolean autoTime;
    public final boolean autoTimezone;

    /**
     * The timezone is the only reference field checked for null here. Both times may be null, and
     * the flags are primitives, so they always have a value.
     */
    public DeviceTimeInfo(Long trustedTime, Long ntpTime,
                          String timezone, boolean autoTime, boolean autoTimezone) {
        if (timezone == null) {
            throw new NullPointerException("timezone");
        }
        this.trustedTime = trustedTime;
        this.ntpTime = ntpTime;
        this.timezone = timezone;
        this.autoTime = autoTime;
        this.autoTimezone = autoTimezone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceTimeInfo)) return false;
        DeviceTimeInfo deviceTimeInfo = (DeviceTimeInfo) o;
        // Intrinsics.areEqual treats two nulls as equal. Two instances with no times therefore
        // still match when their other fields match.
        if (!Intrinsics.areEqual(this.trustedTime, deviceTimeInfo.trustedTime)) return false;
        if (!Intrinsics.areEqual(this.ntpTime, deviceTimeInfo.ntpTime)) return false;
        if (!Intrinsics.areEqual(this.timezone, deviceTimeInfo.timezone)) return false;
        if (this.autoTime != deviceTimeInfo.autoTime) return false;
        return this.autoTimezone == deviceTimeInfo.autoTimezone;
    }

    @Override
    public int hashCode() {
        // Each field that equals compares also feeds the hash, in the same order. A null time
        // counts as 0 and a flag as 1 or 0. This keeps equal objects on equal hashes.
        int result = trustedTime == null ? 0 : trustedTime.hashCode();
        result = (HashUtils.combine(31 * (result * 31 + (ntpTime == null ? 0 : ntpTime.hashCode())), 31, this.timezone) + (autoTime ? 1 : 0)) * 31;
        return result + (autoTimezone ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DeviceTimeInfo(trustedTime=" + trustedTime
                + ", ntpTime=" + ntpTime
                + ", timezone=" + timezone
                + ", autoTime=" + autoTime
                + ", autoTimezone=" + autoTimezone + ')';
    }
}
