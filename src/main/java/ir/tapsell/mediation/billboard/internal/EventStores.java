package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;

/**
 * The event coordinator (Kotlin callers name it EventCoordinator): the EventStoreContext that the
 * event callbacks store through and the initializer wires to the ad state and the debounced relay.
 */
public final class EventStores extends EventStoreContext {

    /**
     * Adds nothing to EventStoreContext; the BillboardConfig named eventQueue is passed on in the
     * same position.
     */
    public EventStores(
            TaskScheduler taskScheduler,
            BillboardConfig eventQueue,
            AdStateNotifier adStateNotifier,
            AbstractOnboardAdsHolder onboardAdsHolder,
            EventStore eventStore
    ) {
        super(taskScheduler, eventQueue, adStateNotifier, onboardAdsHolder, eventStore);
    }
}
