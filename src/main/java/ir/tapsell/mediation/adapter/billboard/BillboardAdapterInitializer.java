/*
 * Registers the billboard rewarded, interstitial, banner and native adapters for this
 * initializer's network.
 */
package ir.tapsell.mediation.adapter.billboard;

import ir.tapsell.mediation.ad.AdType;
import ir.tapsell.mediation.adapter.billboard.internal.BillboardAdapterComponentImpl;
import ir.tapsell.mediation.adapter.billboard.internal.BillboardBannerAdapter;
import ir.tapsell.mediation.adapter.billboard.internal.BillboardInterstitialAdapter;
import ir.tapsell.mediation.adapter.billboard.internal.BillboardNativeAdapter;
import ir.tapsell.mediation.adapter.billboard.internal.BillboardRewardedAdapter;
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry;

public final class BillboardAdapterInitializer extends AbstractBillboardInitializer {

    @Override
    public AdapterRegistry createAdapterRegistry() {
        // Each cast succeeds only when getComponent returns a BillboardAdapterComponentImpl, the
        // type buildComponent creates. Each provider's get call supplies the adapter for one ad
        // type.
        return AdapterRegistry.Companion.for_(getAdNetwork())
                .withType(AdType.REWARDED, (BillboardRewardedAdapter) ((BillboardAdapterComponentImpl) getComponent()).rewardedAdapterProvider.get())
                .withType(AdType.INTERSTITIAL, (BillboardInterstitialAdapter) ((BillboardAdapterComponentImpl) getComponent()).interstitialAdapterProvider.get())
                .withType(AdType.BANNER, (BillboardBannerAdapter) ((BillboardAdapterComponentImpl) getComponent()).bannerAdapterProvider.get())
                .withType(AdType.NATIVE, (BillboardNativeAdapter) ((BillboardAdapterComponentImpl) getComponent()).nativeAdapterProvider.get());
    }

}
