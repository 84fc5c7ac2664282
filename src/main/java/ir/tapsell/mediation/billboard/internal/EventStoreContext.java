/*
 * Bundles what event storing needs: the task scheduler, the billboard config, the ad state
 * notifier, the onboard ads holder and the event store. It also owns a relay that StoreEventAction
 * fires each time a new event is stored, so subscribers can react to fresh events.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay;

import kotlin.Unit;

public class EventStoreContext {

    public final TaskScheduler taskScheduler;

    /**
     * Despite the name, this holds the billboard configuration.
     */
    public final BillboardConfig eventQueue;

    public final AdStateNotifier adStateNotifier;

    public final AbstractOnboardAdsHolder onboardAdsHolder;

    public final EventStore eventStore;

    public final PublishRelay<Unit> eventStoredRelay;

    public EventStoreContext(
            TaskScheduler taskScheduler,
            BillboardConfig eventQueue,
            AdStateNotifier adStateNotifier,
            AbstractOnboardAdsHolder onboardAdsHolder,
            EventStore eventStore
    ) {
        super();
        this.taskScheduler = taskScheduler;
        this.eventQueue = eventQueue;
        this.adStateNotifier = adStateNotifier;
        this.onboardAdsHolder = onboardAdsHolder;
        this.eventStore = eventStore;
        // Made here, so each context has its own relay, and only subscribers of this instance hear
        // its signals.
        this.eventStoredRelay = new PublishRelay<>();
    }

}
