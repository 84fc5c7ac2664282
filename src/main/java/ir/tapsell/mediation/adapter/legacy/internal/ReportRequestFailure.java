package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Unit;
import unnamed.bi0;

/**
 * Deferred action that reports a request failure for the zone, passing the message through as
 * given.
 */
public final class ReportRequestFailure extends Lambda implements Function0 {
    public final AdNetworkRequestListener listener;
    public final String message;
    public final String zoneId;

    public ReportRequestFailure(AdNetworkRequestListener adNetworkRequestListener, String str, String str2) {
        super(0);
        this.listener = adNetworkRequestListener;
        this.zoneId = str;
        this.message = str2;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        this.listener.onFailure(this.zoneId, this.message, bi0.a);
        return Unit.INSTANCE;
    }
}
