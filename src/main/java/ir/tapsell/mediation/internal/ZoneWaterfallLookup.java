/*
 * Serves a waterfall request for a zone. If the store already holds the zone's waterfall, the
 * callback gets it at once. Otherwise a warning with the zone and request ids is logged, and a
 * ZoneWaterfallDelivery is queued on the zone's LifecycleState, created if absent, so the callback
 * runs once a fetch completes that state. Either way, a ScheduleZoneRequestTask is then handed to
 * the lifecycle's waitForConfigFetchResult.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.ad.waterfall.Waterfall;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.utils.common.LifecycleState;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class ZoneWaterfallLookup extends Lambda implements Function0 {

    public final AdWaterfallStore waterfallStore;
    public final String zoneId;
    public final String requestId;
    public final WaterfallReadyCallback callback;
    public final Map extras;

    public ZoneWaterfallLookup(AdWaterfallStore adWaterfallStore, String zoneId, String requestId, Map extras, WaterfallReadyCallback callback) {
        super(0);
        this.waterfallStore = adWaterfallStore;
        this.zoneId = zoneId;
        this.requestId = requestId;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {

        // Stays null only when no cached waterfall was found, which selects the waiting branch
        // below.
        Unit unit;
        AdWaterfallStore adWaterfallStore = this.waterfallStore;
        String zoneId = this.zoneId;
        String requestId = this.requestId;
        Map extras = this.extras;
        WaterfallReadyCallback callback = this.callback;
        Waterfall waterfall = adWaterfallStore.waterfalls.get(zoneId);
        if (waterfall != null) {
            callback.onWaterfallReady(waterfall);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            // Not cached yet: deliver the waterfall once the zone's fetch completes
            AdWaterfallStore store = waterfallStore;
            String zoneId2 = zoneId;
            WaterfallReadyCallback callback2 = callback;

            TapsellLogger tapsellLogger = Tlog.INSTANCE;

            tapsellLogger.warn_L5T3pkA(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                    LogTag.INSTANCE.getT_WATERFALL_cs9civ0$mediator_flutterRelease(),
                    "No waterfall was available in cache for requested zone id",
                    new Pair<>("zoneId", zoneId),
                    new Pair<>("requestId", requestId));
            // One LifecycleState per zone, so several requests made before the fetch completes all
            // register on the same state.
            LifecycleState lifecycleState = (LifecycleState) store.pending.get(zoneId);
            if (lifecycleState == null) {
                lifecycleState = new LifecycleState();
                store.pending.put(zoneId, lifecycleState);
            }
            // The delivery reads the store again when it runs rather than capturing a waterfall
            // now.
            lifecycleState.wait(new ZoneWaterfallDelivery(store, zoneId2, callback2));
        }
        // Runs on both branches, so every lookup, cached or not, hands a zone request task to
        // waitForConfigFetchResult.
        adWaterfallStore.lifecycle.waitForConfigFetchResult(new ScheduleZoneRequestTask(adWaterfallStore, zoneId, requestId, extras));
        return Unit.INSTANCE;
    }
}
