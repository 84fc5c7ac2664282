/*
 * Builds and holds the billboard module's object graph on top of a CoreComponent. The constructor
 * creates modules over the core component and wraps each factory in DoubleCheck.provider, so each
 * dependency is built lazily on its first get and then shared by every consumer of this component
 * instance. Accessor methods return those shared instances cast to their declared types, and the
 * inject methods copy them into fields of objects created elsewhere, such as the full-screen
 * activity, background tasks and ad elements. Because later factories take earlier providers as
 * arguments, the constructor assigns fields in dependency order.
 */
package ir.tapsell.mediation.billboard.internal;

import ir.tapsell.mediation.billboard.BillboardCoreInitializer;
import ir.tapsell.mediation.billboard.ad.FullScreenAdActivity;
import ir.tapsell.mediation.billboard.ad.ShowCourier;
import ir.tapsell.mediation.billboard.ad.callback.CallbackHandler;
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;
import ir.tapsell.mediation.billboard.ad.element.ElementRegistry;
import ir.tapsell.mediation.billboard.ad.element.OnClickNotifier;
import ir.tapsell.mediation.billboard.ad.element.button.ButtonElement;
import ir.tapsell.mediation.billboard.ad.element.image.ImageElement;
import ir.tapsell.mediation.billboard.ad.event.EventPosterTask;
import ir.tapsell.mediation.billboard.ad.load.AdLoader;
import ir.tapsell.mediation.billboard.ad.load.AvailableAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.billboard.di.BillboardComponent;
import ir.tapsell.mediation.billboard.tasks.CallbackCallerTask;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.di.dagger.internal.DoubleCheck;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.InstanceFactory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class BillboardComponentImpl implements BillboardComponent {
    public final CoreComponent coreComponent;
    public final ConfigModule configModule;
    public final NetworkModule networkModule;
    public final StorageModule storageModule;
    public final Provider billboardConfigProvider;
    public final Provider networkClientProvider;
    public final Provider adStateNotifierProvider;
    public final Provider bannerAdSizeHolderProvider;
    public final Provider availableAdsHolderProvider;
    public final Provider adLoaderProvider;
    public final ContextModule contextModule;
    public final AbstractOnboardAdsHolder onboardAdsHolder;
    public final Factory onboardAdsHolderFactory;
    public final Provider showCourierProvider;
    public final Provider elementStateNotifierProvider;
    public final Provider videoStateRegistryProvider;
    public final Provider triggerResolverProvider;
    public final Provider onClickNotifierProvider;
    public final Provider backButtonClickListenerProvider;
    public final Provider pauseLayoutDrawerProvider;
    public final Provider orientationChangeNotifierProvider;
    public final DisplayModule displayModule;
    public final Provider callbackReporterProvider;
    public final Provider configProviderProvider;
    public final Provider adDrawerProvider;
    public final Provider impressionDetectorProvider;
    public final Provider rewardNotifierProvider;
    public final Provider storedEventsProvider;
    public final Provider eventCoordinatorProvider;
    public final Provider callbackCallerProvider;
    public final Provider progressNotifierProvider;
    public final Provider textNotifierProvider;
    public final Provider imageLoaderProvider;

    public BillboardComponentImpl(CoreComponent coreComponent, AbstractOnboardAdsHolder onboardAdsHolder) {

        // onboardAdsHolder is kept as given and handed out unchanged, both through
        // onboardAdsHolderFactory and directly to FullScreenAdActivity.
        this.coreComponent = coreComponent;
        this.onboardAdsHolder = onboardAdsHolder;
        this.configModule = new ConfigModule(coreComponent);
        this.networkModule = new NetworkModule(coreComponent);
        this.storageModule = new StorageModule(coreComponent);
        // The billboard config is built from the network and storage modules and is reused by the
        // network client, callback reporter, config manager, stored events and event coordinator,
        // so it must be assigned before any of them.
        this.billboardConfigProvider = DoubleCheck.provider(new ConfigFactory(networkModule, storageModule));
        this.networkClientProvider = DoubleCheck.provider(new BillboardNetworkClientFactory(
                configModule,
                billboardConfigProvider,
                storageModule, new ClockModule(coreComponent)));
        // Most providers assigned after this one take the ad state notifier as input, so it has to
        // exist first.
        this.adStateNotifierProvider = DoubleCheck.provider(AdStateNotifierHolder.instance);
        // Ads flow through a chain here: the banner size holder feeds the available-ads holder,
        // which together with the network client feeds the ad loader.
        this.bannerAdSizeHolderProvider = DoubleCheck.provider(new BannerAdSizeHolderFactory(adStateNotifierProvider));
        this.availableAdsHolderProvider = DoubleCheck.provider(new AvailableAdsHolderFactory(bannerAdSizeHolderProvider));
        this.adLoaderProvider = DoubleCheck.provider(new AdLoaderFactory(networkClientProvider, availableAdsHolderProvider));
        this.contextModule = new ContextModule(coreComponent);
        // InstanceFactory lets the caller-supplied holder be passed to factories like any
        // provider; its get returns that same object without constructing anything.
        this.onboardAdsHolderFactory = InstanceFactory.create(onboardAdsHolder);
        this.showCourierProvider = DoubleCheck.provider(new ShowCourierFactory(contextModule, availableAdsHolderProvider, onboardAdsHolderFactory, adStateNotifierProvider));
        this.elementStateNotifierProvider = DoubleCheck.provider(new ElementRegistryFactory(adStateNotifierProvider));
        this.videoStateRegistryProvider = DoubleCheck.provider(new RelayRegistryFactory(adStateNotifierProvider));
        // The trigger resolver takes the element and relay registries plus a memoized
        // TriggerDefaults, so those two providers must be assigned first; the pause layout timer,
        // callback caller and layoutDrawHelper reuse it.
        this.triggerResolverProvider = DoubleCheck.provider(new TriggerResolverFactory(
                adStateNotifierProvider,
                elementStateNotifierProvider,
                videoStateRegistryProvider,
                DoubleCheck.provider(TriggerDefaults.instance)
        ));
        this.onClickNotifierProvider = DoubleCheck.provider(new OnClickNotifierFactory(elementStateNotifierProvider, adStateNotifierProvider));
        this.backButtonClickListenerProvider = DoubleCheck.provider(new BackButtonClickListenerFactory(adStateNotifierProvider));
        // TimerFactory is passed without a DoubleCheck wrapper, so this component does not cache
        // the timer itself; only the pause layout drawer that receives it is cached.
        this.pauseLayoutDrawerProvider = DoubleCheck.provider(new PauseLayoutDrawerFactory(contextModule, new TimerFactory(
                contextModule,
                triggerResolverProvider
        )));
        this.orientationChangeNotifierProvider = DoubleCheck.provider(new OrientationChangeNotifierFactory(adStateNotifierProvider));
        this.displayModule = new DisplayModule(coreComponent);
        // The callback reporter is built from display, network-client, config, storage and network
        // inputs; the same cached reporter goes to BillboardCoreInitializer and
        // CallbackCallerTask.
        this.callbackReporterProvider = DoubleCheck.provider(new AdDrawerModule(displayModule, networkClientProvider, billboardConfigProvider, storageModule, networkModule));
        this.configProviderProvider = DoubleCheck.provider(new ConfigProviderFactory(
                displayModule,
                networkClientProvider,
                billboardConfigProvider,
                new PreferencesModule(coreComponent),
                new ResourceModule(coreComponent)
        ));
        this.adDrawerProvider = DoubleCheck.provider(new AdDrawerFactory(
                contextModule,
                adStateNotifierProvider,
                onboardAdsHolderFactory
        ));
        this.impressionDetectorProvider = DoubleCheck.provider(new ImpressionDetectorFactory(contextModule, adStateNotifierProvider, onboardAdsHolderFactory, billboardConfigProvider));
        this.rewardNotifierProvider = DoubleCheck.provider(new RewardNotifierFactory(adStateNotifierProvider, onboardAdsHolderFactory));
        // Stored events depend on the config, storage and network modules; the same store backs
        // the event coordinator and each EventSender created in inject(EventPosterTask).
        this.storedEventsProvider = DoubleCheck.provider(new StoredEventsFactory(billboardConfigProvider, storageModule, networkModule));
        this.eventCoordinatorProvider = DoubleCheck.provider(new EventCoordinatorFactory(displayModule, billboardConfigProvider, adStateNotifierProvider, onboardAdsHolderFactory, storedEventsProvider));
        this.callbackCallerProvider = DoubleCheck.provider(new CallbackCallerFactory(
                adStateNotifierProvider,
                elementStateNotifierProvider,
                onboardAdsHolderFactory,
                triggerResolverProvider,
                displayModule
        ));
        this.progressNotifierProvider = DoubleCheck.provider(new ProgressNotifierFactory(adStateNotifierProvider));
        this.textNotifierProvider = DoubleCheck.provider(new TextNotifierFactory(adStateNotifierProvider));
        this.imageLoaderProvider = DoubleCheck.provider(new ImageLoaderProvider(
                contextModule,
                new ComponentProvider(coreComponent)
        ));
    }

    @Override
    public final AdLoader adLoader() {
        // Each accessor like this one returns the provider's memoized instance cast to the
        // declared return type; the first call anywhere constructs it together with whatever it
        // depends on.
        return (AdLoader) adLoaderProvider.get();
    }

    @Override
    public final AdStateNotifier adStateNotifier() {
        return (AdStateNotifier) adStateNotifierProvider.get();
    }

    @Override
    public final AvailableAdsHolder availableAdsHolder() {
        return (AvailableAdsHolder) availableAdsHolderProvider.get();
    }

    @Override
    public final ListenerRegistry backButtonClickListener() {
        return (ListenerRegistry) backButtonClickListenerProvider.get();
    }

    @Override
    public final ImageCache bannerAdSizeHolder() {
        return (ImageCache) bannerAdSizeHolderProvider.get();
    }

    @Override
    public final CallbackReportQueue callbackReporter() {
        return (CallbackReportQueue) callbackReporterProvider.get();
    }

    @Override
    public final BillboardConfigManager configProvider() {
        return (BillboardConfigManager) configProviderProvider.get();
    }

    @Override
    public final ElementRegistry elementStateNotifier() {
        return (ElementRegistry) elementStateNotifierProvider.get();
    }

    @Override
    public final void inject(BillboardCoreInitializer billboardCoreInitializer) {
        // Fills the initializer's fields from the cached providers, so it shares these instances
        // with every other consumer; calling this again assigns the same objects again.
        billboardCoreInitializer.configProvider = (BillboardConfigManager) configProviderProvider.get();
        billboardCoreInitializer.adDrawer = (OnboardAdContext) adDrawerProvider.get();
        billboardCoreInitializer.impressionDetector = (ImpressionTracker) impressionDetectorProvider.get();
        billboardCoreInitializer.backButtonClickListener = (ListenerRegistry) backButtonClickListenerProvider.get();
        billboardCoreInitializer.orientationChangeNotifier = (OnboardAdRegistry) orientationChangeNotifierProvider.get();
        billboardCoreInitializer.rewardNotifier = (OnboardAdsContext) rewardNotifierProvider.get();
        billboardCoreInitializer.eventCoordinator = (EventStores) eventCoordinatorProvider.get();
        billboardCoreInitializer.callbackCaller = (CallbackHandler) callbackCallerProvider.get();
        billboardCoreInitializer.callbackReporter = (CallbackReportQueue) callbackReporterProvider.get();
    }

    @Override
    public final ElementRenderer layoutDrawHelper() {
        // Unlike the other accessors, this builds a fresh ElementRenderer on every call, pairing
        // the core context, passed through checkNotNullFromComponent, with the shared trigger
        // resolver.
        return new ElementRenderer(
                Preconditions.checkNotNullFromComponent(coreComponent.context()),
                (TriggerScheduler) triggerResolverProvider.get()
        );
    }


    @Override
    public final OnClickNotifier onClickNotifier() {
        return (OnClickNotifier) onClickNotifierProvider.get();
    }

    @Override
    public final OnboardAdRegistry orientationChangeNotifier() {
        return (OnboardAdRegistry) orientationChangeNotifierProvider.get();
    }

    @Override
    public final PageLayoutBuilder pauseLayoutDrawer() {
        return (PageLayoutBuilder) pauseLayoutDrawerProvider.get();
    }

    @Override
    public final ShowCourier showCourier() {
        return (ShowCourier) showCourierProvider.get();
    }

    @Override
    public final TriggerScheduler triggerResolver() {
        return (TriggerScheduler) triggerResolverProvider.get();
    }


    @Override
    public final void inject(EventPosterTask eventPosterTask) {
        // A new EventSender is created for each injected task, but its store, network client and
        // config are the shared cached instances.
        eventPosterTask.postEventsUseCase = new EventSender(
                (EventStore) storedEventsProvider.get(),
                (BillboardNetworkClient) networkClientProvider.get(),
                (BillboardConfig) billboardConfigProvider.get()
        );
    }


    @Override
    public final void inject(FullScreenAdActivity fullScreenAdActivity) {
        // The holder is assigned straight from the field rather than through
        // onboardAdsHolderFactory; both yield the same object.
        fullScreenAdActivity.onboardAdsHolder = onboardAdsHolder;
        fullScreenAdActivity.adStateNotifier = (AdStateNotifier) adStateNotifierProvider.get();
        fullScreenAdActivity.backButtonClickNotifier = (ListenerRegistry) backButtonClickListenerProvider.get();
        fullScreenAdActivity.orientationChangeNotifier = (OnboardAdRegistry) orientationChangeNotifierProvider.get();
    }

    @Override
    public final void inject(CallbackCallerTask callbackCallerTask) {
        // Callback tasks receive the same network client and report queue as every other consumer
        // of this component.
        callbackCallerTask.networkCourier = (BillboardNetworkClient) networkClientProvider.get();
        callbackCallerTask.callbackReporter = (CallbackReportQueue) callbackReporterProvider.get();
    }

    @Override
    public final void inject(VideoElement videoElement) {
        // The progress notifier's AdStateBridge is the one also given to progress and button
        // elements, and the text notifier's RelayRegistry the one also given to webview and icon
        // elements, so these element types hold the same objects.
        videoElement.playerStateHolder = (AdStateBridge) progressNotifierProvider.get();
        videoElement.relayRegistry = (RelayRegistry) textNotifierProvider.get();
        videoElement.videoStateRegistry = (VideoStateRegistry) videoStateRegistryProvider.get();
    }

    @Override
    public final void inject(ProgressElement progressElement) {
        progressElement.progressNotifier = (AdStateBridge) progressNotifierProvider.get();
    }

    @Override
    public final void inject(ButtonElement buttonElement) {
        buttonElement.progressNotifier = (AdStateBridge) progressNotifierProvider.get();
    }

    @Override
    public final void inject(WebviewElement webviewElement) {
        webviewElement.mutationNotifier = (RelayRegistry) textNotifierProvider.get();
    }

    @Override
    public final void inject(IconElement iconElement) {
        iconElement.mutationNotifier = (RelayRegistry) textNotifierProvider.get();
    }

    @Override
    public final void inject(ImageElement imageElement) {
        // Image elements share one AdImageLoader, built on first use from the context module and
        // core component.
        imageElement.imageLoader = (AdImageLoader) imageLoaderProvider.get();
    }
}
