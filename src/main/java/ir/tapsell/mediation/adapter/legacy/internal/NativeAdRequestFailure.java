/*
 * Deferred callback that reports a failed native load to the mediation listener for one request
 * ID. It passes the reason and an empty list as the third argument.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.ad.request.AdNetworkRequestListener;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NativeAdRequestFailure extends Lambda implements Function0 {
    public final AdNetworkRequestListener $listener;
    public final String $requestId;
    public final String $reason;

    public NativeAdRequestFailure(AdNetworkRequestListener listener, String str, String str2) {
        super(0);
        this.$listener = listener;
        this.$requestId = str;
        this.$reason = str2;
    }

    @Override
    public final Object invoke() {
        this.$listener.onFailure(this.$requestId, this.$reason, EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
