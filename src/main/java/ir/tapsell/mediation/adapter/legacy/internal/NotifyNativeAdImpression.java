/*
 * Deferred handler that forwards a native ad impression to the state listener registered for the
 * given ad ID. When the legacy adapter component is unavailable it only logs an error, and when no
 * listener is registered for the ID it does nothing. Unlike the click handler, it never reads
 * adInfos and never throws for an unknown ID.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.util.Log;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NotifyNativeAdImpression extends Lambda implements Function0 {
    public final String $adId;

    public NotifyNativeAdImpression(String str) {
        super(0);
        this.$adId = str;
    }

    @Override
    public final Object invoke() {
        // The component only gates the work below; its value is not used.
        LegacyComponent adapterComponent = TapsellInternals.INSTANCE.getComponent(LegacyComponent.class);
        if (adapterComponent == null) {
            Log.e(LogTag.T_TAPSELL(), "Unable to notify native ad impression.",
                    new TapsellException("Unable to obtain the Tapsell Legacy adapter component. This probably means that the Tapsell initialization has failed."));
            adapterComponent = null;
        }
        if (adapterComponent != null) {
            // Creates the shared registry on demand, so the lookup below never runs against a null
            // holder.
            if (NativeListenerRegistryHolder.instance == null) {
                NativeListenerRegistryHolder.instance = new NativeListenerRegistry();
            }
            NativeListenerRegistry nativeListenerRegistry = NativeListenerRegistryHolder.instance;
            if (nativeListenerRegistry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            String str = this.$adId;
            AdapterAdStateListener adapterAdStateListener = nativeListenerRegistry.listeners.get(str);
            // An ID without a registered listener is ignored silently.
            if (adapterAdStateListener != null) {
                adapterAdStateListener.onAdImpression();
            }
        }
        return Unit.INSTANCE;
    }
}
