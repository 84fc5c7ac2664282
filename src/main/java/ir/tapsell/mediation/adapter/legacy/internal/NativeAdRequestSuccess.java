/*
 * Deferred callback run after a native ad loads. It records the legacy zone and ad IDs in the
 * adapter's adInfos map under the mediation request ID, then reports success to the listener with
 * an empty list.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;
import ir.tapsell.mediation.ad.request.AdapterRequest$Native;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NativeAdRequestSuccess extends Lambda implements Function0 {
    public final String $adId;
    public final AdNetworkRequestListener $listener;
    public final String $requestId;
    public final LegacyNativeAdapter $this_requestNewAd;
    public final AdapterRequest$Native $request;

    public NativeAdRequestSuccess(LegacyNativeAdapter legacyNativeAdapter, String str, AdapterRequest$Native request, String str2, AdNetworkRequestListener listener) {
        super(0);
        this.$this_requestNewAd = legacyNativeAdapter;
        this.$requestId = str;
        this.$request = request;
        this.$adId = str2;
        this.$listener = listener;
    }

    @Override
    public final Object invoke() {
        // The entry is stored before onSuccess, so a showAd triggered from the success callback
        // finds it instead of throwing AdNotFoundException. A second success for the same request
        // ID replaces the earlier entry.
        this.$this_requestNewAd.adInfos.put(this.$requestId, new NativeAdInfo(this.$request.getZoneId(), this.$adId));
        this.$listener.onSuccess(this.$requestId, EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
