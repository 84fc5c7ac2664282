/*
 * Adds one ad event to the shared event store and signals that it arrived. An event equal to one
 * already stored is only logged as a duplicate. When the store already holds the configured
 * maximum, everything pending is dropped before the new event goes in. A newly stored event is
 * logged as JSON, added, and then announced on the context's relay.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.LogTag;
import ir.tapsell.mediation.billboard.ad.event.Event;
import ir.tapsell.mediation.core.internal.log.LogLevel;
import ir.tapsell.mediation.core.internal.log.Tag;
import ir.tapsell.mediation.core.internal.log.Tlog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import com.squareup.moshi.JsonAdapter;

public final class StoreEventAction extends Lambda implements Function0 {

    public final Event event;

    public final EventStoreContext storeContext;

    public StoreEventAction(EventStoreContext storeContext, Event event) {
        super(0);
        this.storeContext = storeContext;
        this.event = event;
    }


    @Override
    public Object invoke() {
        EventStore eventStore = storeContext.eventStore;
        Event event = this.event;
        // Duplicate detection relies on Event equality, so two equal events are stored once.
        if (eventStore.storedEvents.contains(event)) {
            Tlog.INSTANCE.warn_L5T3pkA(
                    LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(),
                    LogTag.INSTANCE.getT_EVENT_cs9civ0$billboard_release(),
                    "Duplicate ad event was provided",
                    new Pair("event", ((JsonAdapter) eventStore.eventAdapter.getValue()).toJson(event))
            );
        } else {
            // With the default cap of 1500, a new event arriving when 1500 are held clears the
            // store, which then holds just that one event.
            if (eventStore.storedEvents.size() >= eventStore.config.getInteger("maxStoredEventsCount", 1500)) {
                Tlog.INSTANCE.warn_L5T3pkA(
                        LogTag.INSTANCE.getT_BILLBOARD_cs9civ0(),
                        LogTag.INSTANCE.getT_EVENT_cs9civ0$billboard_release(),
                        "Too many events are already pending. The storage will be wiped out."
                );
                eventStore.storedEvents.clear();
            }
            // Logged at info but shown in logcat at trace level, with the event as JSON.
            Tlog.INSTANCE.getInfo()
                    .message("New event was provided")
                    .withTags(
                            Tag.box_impl(LogTag.INSTANCE.getT_BILLBOARD_cs9civ0()),
                            Tag.box_impl(LogTag.INSTANCE.getT_EVENT_cs9civ0$billboard_release())
                    )
                    .withData("event", ((JsonAdapter) eventStore.eventAdapter.getValue()).toJson(event))
                    .useLogCatLevel(LogLevel.TRACE)
                    .log();
            eventStore.storedEvents.add(event);
            // Fires only after the add, so listeners always find the new event already in the
            // store.
            storeContext.eventStoredRelay.accept(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }


}
