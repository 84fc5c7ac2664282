/*
 * Wires the billboard adapters together from the core and billboard components. Each adapter
 * factory is wrapped in DoubleCheck, so every adapter is made once and then reused, and the
 * resulting providers are exposed as fields. The banner, interstitial, rewarded and native
 * adapters all receive the same memoized AdStateBinder. The Flutter communicator receives the
 * single memoized bridge. Construction order matters because each factory takes fields assigned on
 * earlier lines.
 */
package ir.tapsell.mediation.adapter.billboard.internal;

import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.di.dagger.internal.DoubleCheck;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.InstanceFactory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class BillboardAdapterComponentImpl implements BillboardAdapterComponent {
    public final AdStateNotifierProvider adStateNotifierProvider;
    public final AvailableAdsHolderProvider availableAdsHolderProvider;
    public final Provider adStateBinderProvider;
    public final BillboardAdRequesterFactory adRequesterFactory;
    public final Provider bannerAdapterProvider;
    public final Provider interstitialAdapterProvider;
    public final Factory onboardAdsHolderFactory;
    public final Provider moduleFactoryProvider;
    public final Provider adRequestHandlerProvider;
    public final Provider showCourierAdapterProvider;
    public final ShowCourierProvider showCourierProvider;
    public final Provider flutterCommunicatorProvider;
    /** The one Flutter bridge: the communicator sends through it, BillboardFlutterPlugin registers it. */
    public final Provider bridgeProvider;
    /** The rewarded adapter's provider (showCourierAdapterProvider), under the name the initializer reads. */
    public final Provider rewardedAdapterProvider;
    /** The native adapter's provider (adRequestHandlerProvider), under the name the initializer reads. */
    public final Provider nativeAdapterProvider;

    /**
     * onboardAdsHolder is wrapped with InstanceFactory, so every consumer gets this exact object.
     * It is shared by the state binder and the native adapter's finder dependencies.
     */
    public BillboardAdapterComponentImpl(CoreComponent coreComponent, BillboardComponent billboardComponent, BillboardOnboardAdsHolder onboardAdsHolder) {
        AdLoaderProvider adLoaderProvider = new AdLoaderProvider(billboardComponent);
        // Unlike the adapter providers, this is left without DoubleCheck. Each adapter factory
        // calls get() on it when its own adapter is built.
        this.adRequesterFactory = new BillboardAdRequesterFactory(adLoaderProvider);
        this.showCourierProvider = new ShowCourierProvider(billboardComponent);
        this.adStateNotifierProvider = new AdStateNotifierProvider(billboardComponent);
        this.onboardAdsHolderFactory = InstanceFactory.create(onboardAdsHolder);
        // Memoized so that the four adapters built below share one binder instance.
        this.adStateBinderProvider = DoubleCheck.provider(new AdStateBinderFactory(this.adStateNotifierProvider, this.onboardAdsHolderFactory));
        // Despite the field name, this holds the rewarded adapter. It is built from the same
        // requester, courier and binder as the interstitial and banner adapters.
        this.showCourierAdapterProvider = DoubleCheck.provider(new BillboardRewardedAdapter_Factory(this.adRequesterFactory, this.showCourierProvider, this.adStateBinderProvider));
        this.interstitialAdapterProvider = DoubleCheck.provider(new InterstitialAdapterFactory(this.adRequesterFactory, this.showCourierProvider, this.adStateBinderProvider));
        this.bannerAdapterProvider = DoubleCheck.provider(new BannerAdapterFactory(this.adRequesterFactory, this.showCourierProvider, this.adStateBinderProvider));
        this.availableAdsHolderProvider = new AvailableAdsHolderProvider(billboardComponent);
        this.moduleFactoryProvider = DoubleCheck.provider(FinderFactories.finderFactory);
        // The native adapter gets a finder-dependencies factory that combines the available and
        // onboard ad holders, the notifier and the module factory. It also gets the shared binder
        // and the requester.
        this.adRequestHandlerProvider = DoubleCheck.provider(new BillboardNativeAdapter_Factory(new AdFinderDependenciesFactory(this.availableAdsHolderProvider, this.onboardAdsHolderFactory, this.adStateNotifierProvider, this.moduleFactoryProvider), this.adStateBinderProvider, this.adRequesterFactory));
        this.bridgeProvider = DoubleCheck.provider(BillboardFlutterModule.bridgeFactory);
        this.flutterCommunicatorProvider = DoubleCheck.provider(new BillboardFlutterCommunicatorFactory(this.bridgeProvider, new TapsellMoshiProvider(coreComponent)));
        this.rewardedAdapterProvider = this.showCourierAdapterProvider;
        this.nativeAdapterProvider = this.adRequestHandlerProvider;
    }
}
