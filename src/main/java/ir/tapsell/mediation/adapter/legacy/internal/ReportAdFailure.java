/*
 * Reports a failed full-screen ad request to the request listener with the zone id, a message and
 * an empty list, when invoked.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ReportAdFailure extends Lambda implements Function0 {
    public final FullScreenAdapter fullScreenAdapter;
    public final AdNetworkRequestListener listener;
    public final String message;
    public final String zoneId;

    public ReportAdFailure(FullScreenAdapter fullScreenAdapter, AdNetworkRequestListener adNetworkRequestListener, String str, String str2) {
        super(0);
        this.fullScreenAdapter = fullScreenAdapter;
        this.listener = adNetworkRequestListener;
        this.zoneId = str;
        this.message = str2;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        FullScreenAdapter fullScreenAdapter = this.fullScreenAdapter;
        AdNetworkRequestListener adNetworkRequestListener = this.listener;
        String str = this.zoneId;
        // getClass() only dereferences the adapter and throws if it is null; it has no other
        // effect on the result.
        fullScreenAdapter.getClass();
        String message = this.message;
        // A null message becomes an empty string, so onFailure never gets null text from here.
        if (message == null) {
            message = "";
        }
        // The same EmptyList.INSTANCE is passed as the third argument that the other failure
        // actions use.
        adNetworkRequestListener.onFailure(str, message, EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
