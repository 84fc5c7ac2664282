package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.billboard.ad.event.Event
import ir.tapsell.mediation.core.internal.PersistedList
import ir.tapsell.mediation.core.internal.TapsellStorage
import ir.tapsell.mediation.core.moshi.TapsellMoshi

internal class EventStore(
    val billboardConfig: BillboardConfig,
    moshi: TapsellMoshi,
    storage: TapsellStorage,
) {
    /**
     * Events are kept under the "billboard-ad-events" key, so they persist across storage reloads.
     */
    @JvmField
    val storedEvents: PersistedList<Event> =
        storage.createStoredList("billboard-ad-events", Event::class.java)
    /**
     * The adapter is built lazily and only once, on its first use.
     */
    @JvmField
    val eventAdapter = lazy { createEventAdapter(moshi) }

    @JvmField
    val config: BillboardConfig = billboardConfig

    // The stored events under the name the initializer reads.
    val pendingEvents: PersistedList<Event> get() = storedEvents
}

// Builds the Event adapter (the lazy value of eventAdapter).
private fun createEventAdapter(moshi: TapsellMoshi) = EventAdapterProvider(moshi).invoke()
