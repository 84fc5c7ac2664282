// The event coordinator that BillboardCoreInitializer wires (the same object as EventStores), and
// the event actions under the names their callers use.
package ir.tapsell.mediation.billboard.internal

/**
 * Aliases only: each name is the same class, so nothing is converted between them.
 */
typealias EventCoordinator = EventStores

// The debounced action schedules the poster task with the configured retry count.
typealias AdEventsState = EventStores
internal typealias EventDebounceAction = ScheduleEventRetryAction
typealias EventRetryAction = EventPosterTaskOptions
typealias EventRetryTask = EventPosterTaskOptions
