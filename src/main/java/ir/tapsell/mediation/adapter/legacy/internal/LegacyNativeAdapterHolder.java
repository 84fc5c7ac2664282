/*
 * Lazily builds and caches the process-wide LegacyNativeAdapter together with its dependencies.
 * getInstance creates the NativeListenerRegistry first, then the LegacyFlutterBridge and the
 * LegacyFlutterCommunicator, and finally the adapter. It reuses any instance already stored in a
 * holder. LegacyComponentHolder.coreComponent must be set before the first call, because both the
 * Moshi instance and the context come from it.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import android.content.Context;

import ir.tapsell.mediation.adapter.legacy.flutter.LegacyFlutterBridge;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.dagger.internal.Provider;

import kotlin.jvm.internal.Intrinsics;

public abstract class LegacyNativeAdapterHolder implements Provider {
    public static LegacyNativeAdapter instance;

    public static LegacyNativeAdapter getInstance() {
        if (LegacyNativeAdapterHolder.instance == null) {
            if (NativeListenerRegistryHolder.instance == null) {
                NativeListenerRegistryHolder.instance = new NativeListenerRegistry();
            }
            NativeListenerRegistry nativeListenerRegistry = NativeListenerRegistryHolder.instance;
            // Each holder read is followed by a null check that throws
            // UninitializedPropertyAccessException naming the property. Right after the lazy
            // assignment above, the check only fires if the field is still null.
            if (nativeListenerRegistry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            // The communicator is built only once, so later calls reuse it even if the core
            // component has been replaced since.
            if (FlutterCommunicatorHolder.instance == null) {
                if (LegacyFlutterBridgeHolder.instance == null) {
                    LegacyFlutterBridgeHolder.instance = new LegacyFlutterBridge();
                }
                LegacyFlutterBridge legacyFlutterBridge = LegacyFlutterBridgeHolder.instance;
                if (legacyFlutterBridge == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                CoreComponent coreComponent = LegacyComponentHolder.coreComponent;
                // Throws when the core component has not been assigned yet, which is why it must
                // be in place before the first getInstance call.
                if (coreComponent == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
                    throw null;
                }
                TapsellMoshi moshi = coreComponent.tapsellMoshi();
                FlutterCommunicatorHolder.instance = new LegacyFlutterCommunicator(legacyFlutterBridge, moshi);
            }
            LegacyFlutterCommunicator legacyFlutterCommunicator = FlutterCommunicatorHolder.instance;
            if (legacyFlutterCommunicator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            CoreComponent coreComponent = LegacyComponentHolder.coreComponent;
            if (coreComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
                throw null;
            }
            Context context = coreComponent.context();
            // The new adapter starts with an empty adInfos map, so only loads made through this
            // cached instance can later be found by showAd or a click.
            LegacyNativeAdapterHolder.instance = new LegacyNativeAdapter(nativeListenerRegistry, legacyFlutterCommunicator, context);
        }
        LegacyNativeAdapter instance = LegacyNativeAdapterHolder.instance;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        return instance;
    }

}
