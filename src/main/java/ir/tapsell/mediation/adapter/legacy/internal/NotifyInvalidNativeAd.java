/*
 * Deferred callback that fails a native show with a fixed message. RegisterNativeAd schedules it
 * when the legacy SDK returns no banner for the stored IDs.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NotifyInvalidNativeAd extends Lambda implements Function0 {
    public final AdapterAdStateListener.Native $listener;

    public NotifyInvalidNativeAd(AdapterAdStateListener.Native listener) {
        super(0);
        this.$listener = listener;
    }

    @Override
    public final Object invoke() {
        this.$listener.onAdFailed("Invalid ad was received from adapter.");
        return Unit.INSTANCE;
    }
}
