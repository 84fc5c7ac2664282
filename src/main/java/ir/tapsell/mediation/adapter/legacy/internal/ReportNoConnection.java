/*
 * Reports a request as failed with the fixed text "No connection." and an empty list, as a
 * no-argument callback.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ReportNoConnection extends Lambda implements Function0 {
    public final AdNetworkRequestListener listener;
    public final String zoneId;

    public ReportNoConnection(AdNetworkRequestListener adNetworkRequestListener, String str) {
        super(0);
        this.listener = adNetworkRequestListener;
        this.zoneId = str;
    }

    @Override // unnamed.Function0
    public Object invoke() {
        // This text ends with a period, unlike "No ad available"; any code that matches on the
        // message must use it exactly.
        this.listener.onFailure(this.zoneId, "No connection.", EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
