/*
 * Reports a request failure to the listener with the zone id, a message supplied by the caller,
 * and an empty list.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.EmptyList;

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
        // The message is passed on unchanged, null included; ReportAdFailure, by contrast, turns a
        // null message into an empty string.
        this.listener.onFailure(this.zoneId, this.message, EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
