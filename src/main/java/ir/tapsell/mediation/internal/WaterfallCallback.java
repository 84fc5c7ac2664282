/*
 * Adapts one fetched WaterfallResponse into a Waterfall and passes it to ZoneWaterfallFetched. The
 * key given at construction becomes the waterfall's key, and AdConfigRepository.toAdConfigs turns
 * the response's raw entries into ad configs.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.ad.waterfall.Waterfall;
import ir.tapsell.mediation.network.model.WaterfallResponse;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class WaterfallCallback extends Lambda implements Function1 {
    public final ZoneWaterfallFetched callback;
    public final String key;
    public final AdConfigRepository repository;

    public WaterfallCallback(ZoneWaterfallFetched zoneWaterfallFetched, String str, AdConfigRepository adConfigRepository) {
        super(1);
        this.callback = zoneWaterfallFetched;
        this.key = str;
        this.repository = adConfigRepository;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not a WaterfallResponse throws ClassCastException before the
        // callback runs.
        WaterfallResponse waterfallResponse = (WaterfallResponse) o;
        // The waterfall id and ad type come from the response, but the key comes from this object,
        // not from the response.
        this.callback.invoke(new Waterfall(waterfallResponse.waterfallId, this.key, waterfallResponse.getAdType(), AdConfigRepository.toAdConfigs(this.repository, waterfallResponse.getWaterfall())));
        return Unit.INSTANCE;
    }
}
