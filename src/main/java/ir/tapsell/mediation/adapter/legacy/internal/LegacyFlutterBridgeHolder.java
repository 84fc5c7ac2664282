/*
 * Static slot for the shared LegacyFlutterBridge, which LegacyNativeAdapterHolder.getInstance
 * fills on first need and reuses afterwards.
 */
package ir.tapsell.mediation.adapter.legacy.internal;

import ir.tapsell.mediation.adapter.legacy.flutter.LegacyFlutterBridge;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public abstract class LegacyFlutterBridgeHolder implements Provider {
    public static LegacyFlutterBridge instance;
}
