/*
 * Builds the Legacy network's adapter registry by mapping four ad types to adapters. Rewarded,
 * interstitial and banner adapters are created once and kept in static holders, and the native
 * adapter comes from LegacyNativeAdapterHolder.getInstance(). Each adapter created once takes its
 * context from the core component that buildComponent stored, so buildComponent must run first;
 * otherwise the coreComponent check throws. Because the holders are static, later calls reuse the
 * same adapter objects.
 */
package ir.tapsell.mediation.adapter.legacy;

import android.content.Context;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyBannerAdapter;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyBannerAdapterHolder;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyComponentHolder;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyComponentImpl;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyInterstitialAdapter;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyInterstitialAdapterHolder;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyNativeAdapterHolder;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyRewardedAdapter;
import ir.tapsell.mediation.adapter.legacy.internal.LegacyRewardedAdapterHolder;
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry;
import ir.tapsell.mediation.core.di.CoreComponent;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyInitializer extends AbstractLegacyInitializer {
    
    @Override
    public AdapterRegistry createAdapterRegistry() {
        // The result of each withType call is reassigned, so the registry returned at the end
        // holds all four mappings.
        AdapterRegistry registry = AdapterRegistry.Companion.for_(super.getAdNetwork());
        AdType type = AdType.REWARDED;
        ((LegacyComponentImpl)super.getComponent()).getClass();
        // Each adapter is created once from the core component's context and then reused
        if (LegacyRewardedAdapterHolder.instance == null) {
            // The core component is read only when the adapter does not yet exist. A null value
            // means buildComponent has not stored one.
            CoreComponent coreComponent = LegacyComponentHolder.coreComponent;
            if (coreComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
                throw null;
            }
            Context context = coreComponent.context();
            LegacyRewardedAdapterHolder.instance = new LegacyRewardedAdapter(context);
        }
        // The adapter is read back from the holder, so the same object is used whether it was just
        // created or made by an earlier call.
        LegacyRewardedAdapter rewardedAdapter = LegacyRewardedAdapterHolder.instance;
        if (rewardedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        registry = registry.withType(type, rewardedAdapter);
        // The same create-once pattern repeats for interstitial and then banner, each with its own
        // holder.
        type = AdType.INTERSTITIAL;
        ((LegacyComponentImpl)super.getComponent()).getClass();
        if (LegacyInterstitialAdapterHolder.instance == null) {
            CoreComponent coreComponent = LegacyComponentHolder.coreComponent;
            if (coreComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
                throw null;
            }
            Context context = coreComponent.context();
            LegacyInterstitialAdapterHolder.instance = new LegacyInterstitialAdapter(context);
        }
        LegacyInterstitialAdapter interstitialAdapter = LegacyInterstitialAdapterHolder.instance;
        if (interstitialAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        registry = registry.withType(type, interstitialAdapter);
        type = AdType.BANNER;
        ((LegacyComponentImpl)super.getComponent()).getClass();
        if (LegacyBannerAdapterHolder.instance == null) {
            CoreComponent coreComponent = LegacyComponentHolder.coreComponent;
            if (coreComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
                throw null;
            }
            Context context = coreComponent.context();
            LegacyBannerAdapterHolder.instance = new LegacyBannerAdapter(context);
        }
        LegacyBannerAdapter bannerAdapter = LegacyBannerAdapterHolder.instance;
        if (bannerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        registry = registry.withType(type, bannerAdapter);
        type = AdType.NATIVE;
        ((LegacyComponentImpl)super.getComponent()).getClass();
        // Native differs: getInstance supplies the adapter with no core-component lookup here, and
        // the final withType result is returned directly.
        return registry.withType(type, LegacyNativeAdapterHolder.getInstance());
    }
}
