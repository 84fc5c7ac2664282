/*
 * Handles an ad id delivered for one request: a non-null id is stored with its zone id and
 * reported as success, and a null id is reported as failure.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class StoreAdIdAction extends Lambda implements Function0 {
    public final String adId;
    public final FullScreenAdapter fullScreenAdapter;
    public final AdNetworkRequestListener listener;
    public final String requestId;
    public final String zoneId;

    public StoreAdIdAction(String str, FullScreenAdapter fullScreenAdapter, AdNetworkRequestListener adNetworkRequestListener, String str2, String str3) {
        super(0);
        this.adId = str;
        this.fullScreenAdapter = fullScreenAdapter;
        this.listener = adNetworkRequestListener;
        this.requestId = str2;
        this.zoneId = str3;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        Unit result;
        String str = this.adId;
        EmptyList params = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // result stays null only when adId is null, and that is what sends control to the failure
        // branch below.
        if (str != null) {
            FullScreenAdapter fullScreenAdapter = this.fullScreenAdapter;
            String str2 = this.requestId;
            String str3 = this.zoneId;
            AdNetworkRequestListener adNetworkRequestListener = this.listener;
            // adInfos is keyed by request id, not zone id, so distinct requests on one zone keep
            // separate entries, each holding a FullScreenAdInfo of zone id and ad id.
            fullScreenAdapter.adInfos.put(str2, new FullScreenAdInfo(str3, str));
            // Success and failure are both reported under the request id, so the listener hears
            // about each request on its own.
            adNetworkRequestListener.onSuccess(str2, params);
            result = unit;
        } else {
            result = null;
        }
        if (result == null) {
            // getClass() only dereferences the adapter and throws if it is null.
            this.fullScreenAdapter.getClass();
            // Example: a null adId for request r1 gives onFailure(r1, "Ad id is null", empty list)
            // and stores nothing in adInfos.
            this.listener.onFailure(this.requestId, "Ad id is null", params);
        }
        return unit;
    }
}
