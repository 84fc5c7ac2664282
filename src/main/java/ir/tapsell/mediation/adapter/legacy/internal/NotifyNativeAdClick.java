/*
 * Deferred handler for a native ad click reported by ad ID. It first checks that the legacy
 * adapter component is registered, and if not it logs an error and does nothing else. Otherwise it
 * notifies the state listener registered for that ID, if there is one, then looks up the stored
 * legacy IDs and queues a ClickNativeAd through uiExecutor. An ID with no adInfos entry throws
 * AdNotFoundException after the listener has already been told of the click.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.util.Log;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.adnetwork.AdNetwork;
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException;
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener;
import ir.tapsell.mediation.core.LogTag;
import ir.tapsell.mediation.core.internal.ExecutorsKt;
import ir.tapsell.mediation.core.internal.TapsellException;
import ir.tapsell.mediation.core.internal.TapsellInternals;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NotifyNativeAdClick extends Lambda implements Function0 {
    public final String $adId;

    public NotifyNativeAdClick(String str) {
        super(0);
        this.$adId = str;
    }

    @Override
    public final Object invoke() {
        try {
            // The component is only checked for presence; its value gates the rest of the work and
            // is not used otherwise.
            LegacyComponent adapterComponent = TapsellInternals.INSTANCE.getComponent(LegacyComponent.class);
            Object obj = null;
            if (adapterComponent == null) {
                Log.e(LogTag.T_TAPSELL(), "Unable to notify native ad click.",
                        new TapsellException("Unable to obtain the Tapsell Legacy adapter component. This probably means that the Tapsell initialization has failed."));
                adapterComponent = null;
            }
            Unit unit = Unit.INSTANCE;
            if (adapterComponent != null) {
                String str = this.$adId;
                // Creates the shared registry on demand, so the lookup below never runs against a
                // null holder.
                if (NativeListenerRegistryHolder.instance == null) {
                    NativeListenerRegistryHolder.instance = new NativeListenerRegistry();
                }
                NativeListenerRegistry nativeListenerRegistry = NativeListenerRegistryHolder.instance;
                if (nativeListenerRegistry == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                AdapterAdStateListener adapterAdStateListener = nativeListenerRegistry.listeners.get(str);
                // A missing listener is skipped silently; the legacy click is still reported
                // below.
                if (adapterAdStateListener != null) {
                    adapterAdStateListener.onAdClicked();
                }
                // getInstance may build the adapter here on first use, which requires the core
                // component to be set.
                LegacyNativeAdapter adapter = LegacyNativeAdapterHolder.getInstance();
                NativeAdInfo adInfo = adapter.adInfos.get(str);
                if (adInfo != null) {
                    ExecutorsKt.uiExecutor(new ClickNativeAd(adapter, adInfo));
                    // obj stays null when there is no entry for this ID, and that selects the
                    // AdNotFoundException branch.
                    obj = unit;
                }
                if (obj == null) {
                    throw new AdNotFoundException(AdNetwork.Name.Legacy, AdType.NATIVE, str, null, 8, null);
                }
            }
            return unit;
        } catch (Throwable throwable) {
            // Any throwable, including AdNotFoundException, reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
