/*
 * Success callback for one zone's waterfall fetch. It logs the names of the networks in the new
 * waterfall and stores it under the zone id, replacing any earlier one. It then completes the
 * zone's pending LifecycleState, if one exists, so queued deliveries run, and finally reports
 * success. The put must come before complete, because each delivery reads the waterfall back from
 * the store.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.LogTag;
import ir.tapsell.mediation.ad.waterfall.Waterfall;
import ir.tapsell.mediation.adnetwork.AdNetworkAdConfig;
import ir.tapsell.mediation.core.internal.log.TapsellLogger;
import ir.tapsell.mediation.core.internal.log.Tlog;
import ir.tapsell.mediation.core.internal.task.TaskResult;
import ir.tapsell.mediation.core.utils.common.LifecycleState;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;

public final class ZoneWaterfallFetched extends Lambda implements Function1 {

    public final String zoneId;
    public final AdWaterfallStore waterfallStore;
    public final TaskResult result;

    public ZoneWaterfallFetched(String str, AdWaterfallStore adWaterfallStore, TaskResult taskResult) {
        super(1);
        this.zoneId = str;
        this.waterfallStore = adWaterfallStore;
        this.result = taskResult;
    }

    @Override
    public final Object invoke(Object obj) {

        Waterfall waterfall = (Waterfall) obj;
        // A null waterfall fails here with a NullPointerException before anything is stored.
        waterfall.getClass();


        TapsellLogger tapsellLogger = Tlog.INSTANCE;
        Iterable configs = waterfall.waterfall;
        // Capacity is the config count when configs is a collection, otherwise 10.
        ArrayList networkNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(configs, 10));
        for (AdNetworkAdConfig config : (Iterable<AdNetworkAdConfig>) configs) {
            networkNames.add(config.getName());
        }
        tapsellLogger.debug_L5T3pkA(LogTag.INSTANCE.getT_MEDIATOR_cs9civ0$mediator_flutterRelease(),
                LogTag.INSTANCE.getT_WATERFALL_cs9civ0$mediator_flutterRelease(),
                "New waterfall was fetched",
                new Pair<>("zoneId", zoneId),
                new Pair<>("waterfall", networkNames));

        // Unlike the default merge, this overwrites, so a fetched waterfall replaces a default one
        // for the zone.
        waterfallStore.waterfalls.put(zoneId, waterfall);
        LifecycleState lifecycleState = (LifecycleState) waterfallStore.pending.get(zoneId);
        // No pending state means no request waited on this zone before its waterfall arrived.
        if (lifecycleState != null) {
            lifecycleState.complete();
        }
        result.success();
        return Unit.INSTANCE;
    }
}
