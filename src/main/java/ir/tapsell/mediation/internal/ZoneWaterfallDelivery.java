/*
 * Deferred delivery registered on a zone's pending LifecycleState. When run, it looks the zone up
 * in the store at that moment and hands the waterfall to the callback; if the zone still has none,
 * it does nothing.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.waterfall.Waterfall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ZoneWaterfallDelivery extends Lambda implements Function0 {

    public final AdWaterfallStore waterfallStore;
    public final String zoneId;
    public final WaterfallReadyCallback callback;

    public ZoneWaterfallDelivery(AdWaterfallStore adWaterfallStore, String zoneId, WaterfallReadyCallback callback) {
        super(0);
        this.waterfallStore = adWaterfallStore;
        this.zoneId = zoneId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {

        Waterfall waterfall = waterfallStore.waterfalls.get(zoneId);
        // When the zone is still missing, the callback is never called, so the caller gets no
        // notification at all.
        if (waterfall != null) {
            callback.onWaterfallReady(waterfall);
        }
        return Unit.INSTANCE;
    }
}
