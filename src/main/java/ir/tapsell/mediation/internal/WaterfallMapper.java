/*
 * Converts a map of keys to WaterfallResponse into a map of keys to Waterfall, and hands the whole
 * result to DefaultWaterfallsCaptured in a single call.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.waterfall.Waterfall;
import ir.tapsell.mediation.network.model.WaterfallResponse;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;

public final class WaterfallMapper extends Lambda implements Function1 {
    public final DefaultWaterfallsCaptured callback;
    public final AdConfigRepository repository;

    public WaterfallMapper(DefaultWaterfallsCaptured defaultWaterfallsCaptured, AdConfigRepository adConfigRepository) {
        super(1);
        this.callback = defaultWaterfallsCaptured;
        this.repository = adConfigRepository;
    }

    @Override
    public final Object invoke(Object o) {
        Map map = (Map) o;
        DefaultWaterfallsCaptured defaultWaterfallsCaptured = this.callback;
        AdConfigRepository adConfigRepository = this.repository;
        // mapCapacity sizes the LinkedHashMap so every entry fits without resizing, and the result
        // keeps the input map's iteration order.
        Map linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each map key becomes its waterfall's key and must be a String. For example, {z1:
            // response} yields {z1: Waterfall(response id, z1, response type, converted configs)}.
            linkedHashMap.put(entry.getKey(), new Waterfall(((WaterfallResponse) entry.getValue()).waterfallId, (String) entry.getKey(), ((WaterfallResponse) entry.getValue()).getAdType(), AdConfigRepository.toAdConfigs(adConfigRepository, ((WaterfallResponse) entry.getValue()).getWaterfall())));
        }
        // Invoked once even for an empty input, in which case it receives an empty map.
        defaultWaterfallsCaptured.invoke(linkedHashMap);
        return Unit.INSTANCE;
    }
}
