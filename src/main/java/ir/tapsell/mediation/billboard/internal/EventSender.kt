/*
 * Uploads the events held in the event store through the network client and logs each attempt.
 * sendInChunks reads a snapshot of the store, splits it by the configured chunk size, and passes
 * each piece to sendEvents, which returns the client's result unchanged. The store is the only
 * shared state: events leave it only after their chunk succeeds, so any events left after a
 * failure stay stored for a later call.
 */
package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.billboard.LogTag
import ir.tapsell.mediation.billboard.ad.event.Event
import ir.tapsell.mediation.core.internal.log.Tlog

internal class EventSender(
    private val eventStore: EventStore,
    private val eventSender: BillboardNetworkClient,
    private val config: BillboardConfig
) {

    /**
     * Logging is a side effect only; the count groups events by class name, so two events of one
     * class and one of another log as {A=2, B=1}.
     */
    private suspend fun sendEvents(events: List<Event>): Result<Unit> {
        Tlog.debug(
            LogTag.T_BILLBOARD,
            LogTag.T_EVENT,
            "Sending events",
            ("Count" to events.groupBy { it::class.simpleName }.mapValues { it.value.size }),
            ("Events" to events)
        )
        val result = eventSender.send(events)
        if (result.isSuccess) {
            Tlog.debug(
                LogTag.T_BILLBOARD,
                LogTag.T_EVENT,
                "Events were successfully sent.",
                ("Count" to events.groupBy { it::class.simpleName }.mapValues { it.value.size })
            )
        }
        result.onFailure {
            Tlog.error(LogTag.T_BILLBOARD, LogTag.T_EVENT, "Failure trying to send ad events.", it)
        }
        return result
    }

    // Sends the stored events chunk by chunk; each sent chunk is removed from the store,
    // and the first failure stops the remaining chunks.
    suspend fun sendInChunks(): Result<Unit> {
        if (eventStore.storedEvents.isEmpty())
            return Result.success(Unit)

        // The loop walks this copy while removeAll below changes the store itself.
        val events = eventStore.storedEvents.toList()
        // With the default of 300, 650 stored events give chunks of 300, 300 and 50; Kotlin's
        // chunked throws if the configured size is zero or less.
        val chunks = events.chunked(
            config.getInteger(
                "eventRequestChunkCount",
                300
            )
        )

        for ((pos, chunk) in chunks.withIndex()) {
            val result = sendEvents(events = chunk)
            result.exceptionOrNull()?.let {
                return Result.failure(it)
            }
            Tlog.trace(LogTag.T_BILLBOARD, LogTag.T_EVENT, "A chunk of event has sent!", "counter" to "[${pos + 1}/${chunks.size}]")
            // Removal runs only after a successful send, so a failed chunk and the chunks after it
            // stay stored.
            eventStore.storedEvents.removeAll(chunk)
        }

        return Result.success(Unit)
    }

    // The name the event poster task calls.
    suspend fun postEvents(): Result<Unit> = sendInChunks()
}
