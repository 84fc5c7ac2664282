package ir.tapsell.mediation.billboard.ad.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.core.utils.common.IdGenerator
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeKt.now

/**
 * Sealed base for billboard events tied to one suggestion. Each subclass passes its own timestamp
 * and id, so defaults are applied once at creation and never again.
 */
internal sealed class Event(
    @Json(name = "suggestionId") val suggestionId: String,
    val timestamp: Time,
    val eventId: String,
) {

    /**
     * Identity is eventId alone: two events with the same id but different timestamps or payloads
     * count as equal, which lets a set drop a repeated event.
     */
    final override fun equals(other: Any?): Boolean {
        return other is Event && other.eventId == eventId
    }

    /**
     * Hashes only eventId to stay consistent with equals.
     */
    final override fun hashCode(): Int {
        return eventId.hashCode()
    }

    @JsonClass(generateAdapter = true)
    class Click(
        suggestionId: String,
        timestamp: Time = now(),
        eventId: String = IdGenerator.generateId(),
        val target: String,
    ) : Event(suggestionId, timestamp, eventId)

    @JsonClass(generateAdapter = true)
    class Closure(
        suggestionId: String,
        timestamp: Time = now(),
        eventId: String = IdGenerator.generateId(),
        val items: List<Boolean>,
    ) : Event(suggestionId, timestamp, eventId)

    @JsonClass(generateAdapter = true)
    class Failure(
        suggestionId: String,
        timestamp: Time = now(),
        eventId: String = IdGenerator.generateId(),
        val reason: String,
    ) : Event(suggestionId, timestamp, eventId)

    @JsonClass(generateAdapter = true)
    class Impression(
        suggestionId: String,
        timestamp: Time = now(),
        eventId: String = IdGenerator.generateId(),
    ) : Event(suggestionId, timestamp, eventId)
}
