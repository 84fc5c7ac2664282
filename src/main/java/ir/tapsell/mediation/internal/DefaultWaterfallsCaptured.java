/*
 * Success callback for the default-waterfall fetch, given a map from zone id to waterfall. It logs
 * the zone count and copies each entry into the store's waterfall map only where that zone has no
 * entry yet. It then marks the task result successful. Waterfalls already present for a zone
 * therefore take priority over defaults.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.TaskResult;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class DefaultWaterfallsCaptured extends Lambda implements Function1 {

    public final AdWaterfallStore waterfallStore;
    public final TaskResult result;

    public DefaultWaterfallsCaptured(AdWaterfallStore adWaterfallStore, TaskResult taskResult) {
        super(1);
        this.waterfallStore = adWaterfallStore;
        this.result = taskResult;
    }

    @Override
    public final Object invoke(Object obj) {

        Map map = (Map) obj;

        AdWaterfallStore store = this.waterfallStore;
        TaskResult result = this.result;
        TapsellLogger tapsellLogger = Tlog.INSTANCE;
        tapsellLogger.debug_L5T3pkA(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                LogTag.INSTANCE.getT_WATERFALL_cs9civ0$mediator_flutterRelease(),
                "Default waterfall was captured for all zones",
                new Pair<>("ZoneCount", map.size()));
        Map defaultWaterfalls = store.waterfalls;

        // Defaults only fill zones that have no waterfall yet
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Example: the store holds zone A and the map holds A and B. Only B is added, and A
            // keeps its existing waterfall.
            if (!defaultWaterfalls.containsKey(entry.getKey())) {
                defaultWaterfalls.put(entry.getKey(), entry.getValue());
            }
        }
        // Reports success after the merge even for an empty map, which adds nothing.
        result.success();
        return Unit.INSTANCE;
    }
}
