/*
 * Models the events a billboard ad reports: a click with its target, a closure with a list of
 * boolean items, a failure with a reason, and an impression. Each subclass passes a suggestion id,
 * a timestamp and an event id to the sealed base, and each is marked for a Moshi generated
 * adapter, with the suggestion id serialized under the name suggestionId. When the caller leaves
 * them out, the timestamp defaults to now() and the event id to a newly generated one, so two
 * events built without ids are told apart by those ids.
 */
package ir.tapsell.mediation.billboard.ad.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.core.utils.common.IdGenerator
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.now

internal sealed class Event(
    @Json(name = "suggestionId") val suggestionId: String,
    @JvmField
    val timestamp: Time,
    @JvmField
    val eventId: String,
) {
    // The name the Java adapters read the suggestion id by.
    @JvmField
    val adId: String = suggestionId

    /**
     * Identity rests on eventId alone: a Click and an Impression that share one event id are
     * equal, while two events with the same content but different ids are not, which lets sets and
     * maps collapse repeats of one event.
     */
    final override fun equals(other: Any?): Boolean {
        return other is Event && other.eventId == eventId
    }

    /**
     * Hashes the same field that equals compares, so equal events land in one hash bucket; both
     * methods are final, so no subclass can break that pairing.
     */
    final override fun hashCode(): Int {
        return eventId.hashCode()
    }

    /**
     * Click adds the target string. In the extra constructor, mask 6 replaces both passed values,
     * mask 2 keeps a non-null eventId but takes a fresh time, and mask 0 keeps both; a null
     * timestamp or eventId is replaced whatever the mask.
     */
    @JsonClass(generateAdapter = true)
    class Click(
        suggestionId: String,
        timestamp: Time = now(),
        eventId: String = IdGenerator.generateId(),
        @JvmField
        val target: String,
    ) : Event(suggestionId, timestamp, eventId)
    {
        // The synthetic default-argument form the Java callers use (mask 2: time, 4: id).
        constructor(suggestionId: String, timestamp: Time?, eventId: String?, target: String, mask: Int, marker: Any?) :
            this(suggestionId, if (timestamp == null || mask and 2 != 0) now() else timestamp,
                if (eventId == null || mask and 4 != 0) IdGenerator.generateId() else eventId, target)
    }

    @JsonClass(generateAdapter = true)
    class Closure(
        suggestionId: String,
        timestamp: Time = now(),
        eventId: String = IdGenerator.generateId(),
        @JvmField
        val items: List<Boolean>,
    ) : Event(suggestionId, timestamp, eventId)
    {
        // The synthetic default-argument form the Java callers use (mask 2: time, 4: id).
        constructor(suggestionId: String, timestamp: Time?, eventId: String?, items: List<Boolean>, mask: Int, marker: Any?) :
            this(suggestionId, if (timestamp == null || mask and 2 != 0) now() else timestamp,
                if (eventId == null || mask and 4 != 0) IdGenerator.generateId() else eventId, items)
    }

    @JsonClass(generateAdapter = true)
    class Failure(
        suggestionId: String,
        timestamp: Time = now(),
        eventId: String = IdGenerator.generateId(),
        @JvmField
        val reason: String,
    ) : Event(suggestionId, timestamp, eventId)
    {
        // The synthetic default-argument form the Java callers use (mask 2: time, 4: id).
        constructor(suggestionId: String, timestamp: Time?, eventId: String?, reason: String, mask: Int, marker: Any?) :
            this(suggestionId, if (timestamp == null || mask and 2 != 0) now() else timestamp,
                if (eventId == null || mask and 4 != 0) IdGenerator.generateId() else eventId, reason)
    }

    /**
     * Impression has no payload, so its extra constructor takes the mask right after eventId.
     */
    @JsonClass(generateAdapter = true)
    class Impression(
        suggestionId: String,
        timestamp: Time = now(),
        eventId: String = IdGenerator.generateId(),
    ) : Event(suggestionId, timestamp, eventId)
    {
        // The synthetic default-argument form the Java callers use (mask 2: time, 4: id).
        constructor(suggestionId: String, timestamp: Time?, eventId: String?, mask: Int, marker: Any?) :
            this(suggestionId, if (timestamp == null || mask and 2 != 0) now() else timestamp,
                if (eventId == null || mask and 4 != 0) IdGenerator.generateId() else eventId)
    }
}
