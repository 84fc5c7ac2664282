/*
 * Immutable value for a three-string header record (event id, send time and DSN), which Moshi maps
 * to the JSON keys event_id, sent_at and dsn through Header1ModelJsonAdapter.
 */
package ir.tapsell.mediation.sentry.model;

import com.squareup.moshi.JsonClass;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import unnamed.Hashing;

@JsonClass(generateAdapter = true)
public final class Header1Model {
    public final String eventId;
    /**
     * Holds the value named sent_at in JSON, while the adapter's error messages refer to it as
     * time.
     */
    public final String time;
    public final String dsn;

    public Header1Model(@Json(name = "event_id") String eventId, @Json(name = "sent_at") String sentAt, String dsn) {
        this.eventId = eventId;
        this.time = sentAt;
        this.dsn = dsn;
    }

    public final Header1Model copy(@Json(name = "event_id") String eventId, @Json(name = "sent_at") String sentAt, String dsn) {
        return new Header1Model(eventId, sentAt, dsn);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Header1Model)) return false;

        Header1Model header1Model = (Header1Model) other;
        if (!Intrinsics.areEqual(this.eventId, header1Model.eventId)) return false;
        if (!Intrinsics.areEqual(this.time, header1Model.time)) return false;
        return Intrinsics.areEqual(this.dsn, header1Model.dsn);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on dsn and eventId directly, so it relies on both being non-null, which
        // the adapter guarantees for models it reads.
        return this.dsn.hashCode() + Hashing.combine(this.eventId.hashCode() * 31, 31, this.time);
    }

    @Override
    public final String toString() {
        return "Header1Model(eventId=" + this.eventId + ", time=" + this.time + ", dsn=" + this.dsn + ')';
    }
}
