/*
 * Deferred handler that forwards a native impression failure, with its reason, to the state
 * listener registered for the given ad ID. It takes no action beyond logging an error when the
 * legacy adapter component is unavailable, and it does nothing when no listener is registered for
 * the ID. It never reads adInfos and never throws for an unknown ID.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.util.Log;

import ir.tapsell.mediation.adnetwork.adapter.AdapterAdListener;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NotifyNativeAdImpressionFailure extends Lambda implements Function0 {
    public final String $adId;
    public final String $failureReason;

    public NotifyNativeAdImpressionFailure(String str, String str2) {
        super(0);
        this.$adId = str;
        this.$failureReason = str2;
    }

    @Override
    public final Object invoke() {
        // The component is only checked for presence, which gates the notification below.
        LegacyComponent adapterComponent = TapsellInternals.INSTANCE.getComponent(LegacyComponent.class);
        if (adapterComponent == null) {
            Log.e(LogTag.T_TAPSELL(), "Unable to notify native ad impression failure.",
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
            String adId = this.$adId;
            String failureReason = this.$failureReason;
            // A null reason becomes an empty string before it reaches onAdFailed, so listeners
            // always receive a non-null message.
            String str = (failureReason == null) ? "" : failureReason;
            // The listener is read as the general AdapterAdListener type, which is all that
            // onAdFailed needs.
            AdapterAdListener adapterAdListener = nativeListenerRegistry.listeners.get(adId);
            if (adapterAdListener != null) {
                adapterAdListener.onAdFailed(str);
            }
        }
        return Unit.INSTANCE;
    }
}
