/*
 * Dagger-style component that wires the mediator's object graph. The constructor creates providers
 * in dependency order, passing each factory the providers it needs. A provider wrapped in
 * DoubleCheck.provider is memoized, so each of its get calls returns one shared instance; the
 * other providers are not memoized here. Accessors cast a provider's result to the needed type.
 * The inject methods fill fields of the initializer and of the worker tasks; for
 * MediatorInitializer this is done lazily, so nothing is built until first use.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.MediatorInitializer;
import ir.tapsell.mediation.adnetwork.adapter.MediationInfoAdapter;
import ir.tapsell.mediation.clock.di.ClockComponent;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.CoreLifecycle;
import ir.tapsell.mediation.di.MediatorComponent;
import ir.tapsell.mediation.di.dagger.internal.DoubleCheck;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;
import ir.tapsell.mediation.flutter.MediatorFlutterBridge;
import ir.tapsell.mediation.report.ReportPoster;
import ir.tapsell.mediation.sentry.di.SentryComponent;
import ir.tapsell.mediation.tasks.AdNetworksConfigRequestTask;
import ir.tapsell.mediation.tasks.ReportPosterTask;

public final class MediatorComponentImpl
implements MediatorComponent {
    /**
     * Kept so that userConsentCourier can fetch the core lifecycle directly for each call.
     */
    public final CoreComponent coreComponent;
    public final Provider mediatorLifecycleProvider;
    public final CoreLifecycleProvider coreLifecycleProvider;
    public final TaskSchedulerProvider taskSchedulerProvider;
    public final Provider adapterRegistryProvider;
    public final CoreConfigProvider coreConfigProvider;
    public final StorageModule storageModule;
    public final Provider adNetworkConfigProvider;
    public final ContextProvider contextProvider;
    public final NetworkStateMonitorFactory networkStateMonitorFactory;
    public final LoggerProvider loggerProvider;
    public final MoshiModule moshiModule;
    public final Provider adConfigRepositoryProvider;
    public final Provider waterfallProvider;
    public final Provider subRequestRegistryProvider;
    public final Provider consentManagerProvider;
    public final Provider requestCourierProvider;
    public final Provider adStoreProvider;
    public final NativeAdViewFactory nativeAdViewFactory;
    public final Provider reportPosterProvider;
    public final Provider showCourierProvider;
    public final Provider mediationInfoAdapterProvider;
    public final Provider initializationNotifierProvider;
    public final Provider proxySelectorProvider;
    public final Provider sentryDataProvider;
    public final Provider bridgeProvider;
    public final Provider flutterCommunicatorProvider;

    /**
     * Order matters: a provider field read before its assignment is still null, so a factory needs
     * its dependencies created above it. For example, reportPosterProvider must exist before the
     * show handler and Sentry factories.
     */
    public MediatorComponentImpl(CoreComponent coreComponent, SentryComponent sentryComponent, ClockComponent clockComponent) {
        this.coreComponent = coreComponent;
        // A single memoized LifecycleStates; the registry, network config, waterfall, consent and
        // session factories all receive this same provider and so share state.
        this.mediatorLifecycleProvider = DoubleCheck.provider(LifecycleStatesFactory.INSTANCE);
        this.coreLifecycleProvider = new CoreLifecycleProvider(coreComponent);
        this.taskSchedulerProvider = new TaskSchedulerProvider(coreComponent);
        // The registry depends only on the lifecycle. Memoizing it means the request and show
        // paths both see one set of registered adapters.
        this.adapterRegistryProvider = DoubleCheck.provider(new AdapterRegistryFactory(this.mediatorLifecycleProvider));
        this.coreConfigProvider = new CoreConfigProvider(coreComponent);
        this.storageModule = new StorageModule(coreComponent);
        // ServiceFactory needs both lifecycles, the task scheduler, the adapter registry, the
        // config and storage. Its memoized result is exposed as the AdNetworkConfigProvider.
        ServiceFactory serviceFactory = new ServiceFactory(this.coreLifecycleProvider, this.mediatorLifecycleProvider, this.taskSchedulerProvider, this.adapterRegistryProvider, this.coreConfigProvider, this.storageModule);
        this.adNetworkConfigProvider = DoubleCheck.provider(serviceFactory);
        this.contextProvider = new ContextProvider(coreComponent);
        this.networkStateMonitorFactory = new NetworkStateMonitorFactory(this.contextProvider);
        // deviceInfoFactory and networkModule are local because only the waterfall repository
        // factory uses them.
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(this.contextProvider);
        this.loggerProvider = new LoggerProvider(coreComponent);
        this.moshiModule = new MoshiModule(coreComponent);
        NetworkModule networkModule = new NetworkModule(coreComponent);
        WaterfallRepositoryFactory waterfallRepositoryFactory = new WaterfallRepositoryFactory(this.networkStateMonitorFactory, deviceInfoFactory, this.loggerProvider, this.coreConfigProvider, this.moshiModule, networkModule);
        // The same memoized repository is passed to the waterfall manager and the report factory,
        // and is injected into AdNetworksConfigRequestTask.
        this.adConfigRepositoryProvider = DoubleCheck.provider(waterfallRepositoryFactory);
        WaterfallManagerFactory waterfallManagerFactory = new WaterfallManagerFactory(this.coreLifecycleProvider, this.adConfigRepositoryProvider, this.taskSchedulerProvider, this.mediatorLifecycleProvider, this.coreConfigProvider, this.storageModule);
        this.waterfallProvider = DoubleCheck.provider(waterfallManagerFactory);
        // The map from AdFillCacheModule feeds only the sub-request registry. That registry is
        // shared by the requester, the ad store and the report factory.
        Provider subRequestMapProvider = DoubleCheck.provider(AdFillCacheModule.factory);
        this.subRequestRegistryProvider = DoubleCheck.provider(new SubRequestRegistryFactory(subRequestMapProvider));
        Provider consentStatusStoreProvider = DoubleCheck.provider(new ConsentStatusStoreFactory(this.storageModule));
        // Consent status is stored through the storage module. The consent manager is memoized, so
        // every consent path uses one instance.
        this.consentManagerProvider = DoubleCheck.provider(new ConsentManagerFactory(this.contextProvider, consentStatusStoreProvider, this.loggerProvider));
        // This factory is not memoized here and is passed as-is into the ad requester factory.
        ConsentDependenciesFactory consentDependenciesFactory = new ConsentDependenciesFactory(this.consentManagerProvider, this.coreLifecycleProvider, this.mediatorLifecycleProvider);
        // Request path: the requester combines the waterfalls, sub-requests, adapter states,
        // network state, consent and config. The memoized request courier wraps it.
        Provider adRequesterProvider = DoubleCheck.provider(new AdRequesterFactory(this.waterfallProvider, this.subRequestRegistryProvider, this.adapterRegistryProvider, this.networkStateMonitorFactory, consentDependenciesFactory, this.coreConfigProvider));
        this.requestCourierProvider = DoubleCheck.provider(new RequestHandlerFactory(adRequesterProvider, this.coreConfigProvider));
        AdStoreFactory adStoreFactory = new AdStoreFactory(this.subRequestRegistryProvider);
        // The ad store reads the same sub-request registry that the requester writes to.
        this.adStoreProvider = DoubleCheck.provider(adStoreFactory);
        this.nativeAdViewFactory = new NativeAdViewFactory(this.contextProvider);
        ClockProvider clockProvider = new ClockProvider(clockComponent);
        // Clock values reach reports through this factory, which pairs the clock with the context.
        DeviceTimeInfoProviderFactory deviceTimeInfoProviderFactory = new DeviceTimeInfoProviderFactory(clockProvider, this.contextProvider);
        this.reportPosterProvider = DoubleCheck.provider(new ReportFactory(this.taskSchedulerProvider, this.adConfigRepositoryProvider, this.coreConfigProvider, this.subRequestRegistryProvider, deviceTimeInfoProviderFactory, this.moshiModule, this.storageModule));
        // Show path: the handler needs the stored ads, the adapter registry, native ad views and
        // the report poster, and the show courier wraps it with the config.
        Provider showHandlerProvider = DoubleCheck.provider(new ShowHandlerFactory(this.adStoreProvider, this.adapterRegistryProvider, this.nativeAdViewFactory, this.reportPosterProvider));
        this.showCourierProvider = DoubleCheck.provider(new ShowCourierFactory(showHandlerProvider, this.coreConfigProvider));
        // The mediation info adapter comes from a module factory with no dependencies.
        this.mediationInfoAdapterProvider = DoubleCheck.provider(MediationInfoAdapterModule_GetMediationInfoAdapterFactory.INSTANCE);
        MediatorSessionFactory mediatorSessionFactory = new MediatorSessionFactory(this.coreLifecycleProvider, this.mediatorLifecycleProvider);
        // The session factory's result is exposed through initializationNotifier and cast to
        // InitializationNotifier there.
        this.initializationNotifierProvider = DoubleCheck.provider(mediatorSessionFactory);
        this.proxySelectorProvider = DoubleCheck.provider(new TapsellProxySelectorFactory(this.coreConfigProvider));
        SentryProvider sentryProvider = new SentryProvider(sentryComponent);
        // Sentry data depends on the report poster and the proxy selector, so both are built above
        // this line.
        SentryDataProviderFactory sentryDataProviderFactory = new SentryDataProviderFactory(sentryProvider, this.reportPosterProvider, this.proxySelectorProvider);
        this.sentryDataProvider = DoubleCheck.provider(sentryDataProviderFactory);
        this.bridgeProvider = DoubleCheck.provider(MediatorFlutterBridgeModule_GetFlutterBridgeFactory.INSTANCE);
        // The communicator uses the memoized bridge and Moshi.
        MediatorFlutterCommunicatorFactory mediatorFlutterCommunicatorFactory = new MediatorFlutterCommunicatorFactory(this.bridgeProvider, this.moshiModule);
        this.flutterCommunicatorProvider = DoubleCheck.provider(mediatorFlutterCommunicatorFactory);
    }

    @Override
    public final AdNetworkConfigProvider adNetworkConfigProvider() {
        return (AdNetworkConfigProvider)this.adNetworkConfigProvider.get();
    }

    @Override
    public final AdapterRegistry adapterProvider() {
        // Repeated calls return the one memoized registry.
        return (AdapterRegistry)this.adapterRegistryProvider.get();
    }

    @Override
    public final MediatorFlutterBridge bridge() {
        return (MediatorFlutterBridge)this.bridgeProvider.get();
    }

    @Override
    public final MediatorFlutterCommunicator flutterCommunicator() {
        return (MediatorFlutterCommunicator)this.flutterCommunicatorProvider.get();
    }

    @Override
    public final InitializationNotifier initializationNotifier() {
        return (InitializationNotifier)this.initializationNotifierProvider.get();
    }

    @Override
    public final void inject(MediatorInitializer mediatorInitializer) {
        // Each field receives a DoubleCheck.lazy wrapper; the underlying object is built or
        // fetched only on the first get.
        mediatorInitializer.tapsellMoshi = DoubleCheck.lazy(this.moshiModule);
        mediatorInitializer.proxyManager = DoubleCheck.lazy(this.proxySelectorProvider);
        mediatorInitializer.sentryDataProvider = DoubleCheck.lazy(this.sentryDataProvider);
        mediatorInitializer.adNetworkConfigProvider = DoubleCheck.lazy(this.adNetworkConfigProvider);
        mediatorInitializer.waterfallProvider = DoubleCheck.lazy(this.waterfallProvider);
        mediatorInitializer.adStateHolder = DoubleCheck.lazy(this.adStoreProvider);
        mediatorInitializer.reportManager = DoubleCheck.lazy(this.reportPosterProvider);
        mediatorInitializer.mediatorLifecycle = DoubleCheck.lazy(this.mediatorLifecycleProvider);
    }

    @Override
    public final MediationInfoAdapter mediationInfoAdapter() {
        return (MediationInfoAdapter)this.mediationInfoAdapterProvider.get();
    }

    @Override
    public final LifecycleStates mediatorLifecycle() {
        return (LifecycleStates)this.mediatorLifecycleProvider.get();
    }

    @Override
    public final AdRequestDebouncer requestCourier() {
        return (AdRequestDebouncer)this.requestCourierProvider.get();
    }

    @Override
    public final ShowCourier showCourier() {
        return (ShowCourier)this.showCourierProvider.get();
    }

    @Override
    public final ConsentDependencies userConsentCourier() {
        // A new ConsentDependencies is built on every call, but it wraps the shared consent
        // manager and lifecycle. checkNotNullFromComponent throws if the core component returns
        // null.
        ConsentManager consentManager = (ConsentManager)this.consentManagerProvider.get();
        CoreLifecycle coreLifecycle = Preconditions.checkNotNullFromComponent(this.coreComponent.coreLifecycle());
        LifecycleStates lifecycleStates = (LifecycleStates)this.mediatorLifecycleProvider.get();
        return new ConsentDependencies(consentManager, coreLifecycle, lifecycleStates);
    }

    @Override
    public final AdWaterfallStore waterfallProvider() {
        return (AdWaterfallStore)this.waterfallProvider.get();
    }

    @Override
    public final void inject(ReportPosterTask reportPosterTask) {
        // Unlike the MediatorInitializer fields, this is resolved eagerly at injection time.
        reportPosterTask.reportPoster = (ReportPoster)this.reportPosterProvider.get();
    }

    @Override
    public final void inject(AdNetworksConfigRequestTask adNetworksConfigRequestTask) {
        // Both fields receive the memoized singletons, the same objects the rest of the graph
        // uses.
        adNetworksConfigRequestTask.networkCourier = (AdConfigRepository)this.adConfigRepositoryProvider.get();
        adNetworksConfigRequestTask.adNetworkConfigProvider = (AdNetworkConfigProvider)this.adNetworkConfigProvider.get();
    }
}
