/*
 * Wires the billboard objects together. Each class that has dependencies holds Providers for the
 * arguments of the object it builds, and get() resolves them left to right in constructor order
 * before calling the constructor. Core services come in through the CoreComponentModule
 * subclasses, passed by their concrete types, while objects of this graph come in as raw Provider
 * arguments. More than half of the factories take the ad state notifier directly, and the
 * billboard config feeds the network client, report queue, config manager, event store, event
 * coordinator and impression tracker. Resolving one object therefore resolves its whole chain of
 * dependencies first.
 */
package ir.tapsell.mediation.billboard.internal;

import android.content.Context;

import ir.tapsell.mediation.billboard.ad.ShowCourier;
import ir.tapsell.mediation.billboard.ad.callback.CallbackDispatcher;
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder;
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler;
import ir.tapsell.mediation.billboard.ad.element.ElementRegistry;
import ir.tapsell.mediation.billboard.ad.element.OnClickNotifier;
import ir.tapsell.mediation.billboard.ad.load.AdLoader;
import ir.tapsell.mediation.billboard.ad.load.AvailableAdsHolder;
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier;
import ir.tapsell.mediation.core.internal.CoreLifecycle;
import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.core.network.ServiceGenerator;
import ir.tapsell.mediation.core.network.model.DeviceInfoModelProvider;
import ir.tapsell.mediation.core.user.UserIdProvider;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;

/*
 * The billboard graph's factories, one per object BillboardComponentImpl provides; each get()
 * builds a new object from the providers it was given (the component caches them).
 */

/** Builds the billboard config (persisted, read through BaseConfig). */
final class ConfigFactory implements Factory<BillboardConfig> {
    /**
     * Filled by a NetworkModule, which returns the core component's TapsellStorage, while moshi
     * comes from a StorageModule.
     */
    final Provider<TapsellStorage> storage;
    final Provider<TapsellMoshi> moshi;

    /**
     * Both modules run the core component's object through
     * Preconditions.checkNotNullFromComponent, so a null from the core fails when get() is called,
     * not at construction.
     */
    ConfigFactory(NetworkModule storage, StorageModule moshi) {
        this.storage = storage;
        this.moshi = moshi;
    }

    @Override
    public BillboardConfig get() {
        // storage.get() runs before moshi.get(), and if either provider throws, the
        // BillboardConfig constructor is never reached.
        return new BillboardConfig(storage.get(), moshi.get());
    }
}

/** Builds the client of the serve and event APIs. */
final class BillboardNetworkClientFactory implements Factory<BillboardNetworkClient> {
    final Provider<DeviceInfoModelProvider> deviceInfo;
    final Provider<BillboardConfig> config;
    final Provider<TapsellMoshi> moshi;
    final Provider<ServiceGenerator> generator;

    /**
     * Only config is a raw Provider, so the assignment is unchecked: a provider of another type
     * would surface as a ClassCastException when get() passes its result on, not here.
     */
    BillboardNetworkClientFactory(ConfigModule deviceInfo, Provider config, StorageModule moshi, ClockModule generator) {
        this.deviceInfo = deviceInfo;
        this.config = config;
        this.moshi = moshi;
        this.generator = generator;
    }

    @Override
    public BillboardNetworkClient get() {
        // A new AdModelMapper is made on every call instead of coming from the graph, while device
        // info comes from ConfigModule and the ServiceGenerator from ClockModule.
        return new BillboardNetworkClient(new AdModelMapper(), deviceInfo.get(), config.get(), moshi.get(), generator.get());
    }
}

/** The one ad state notifier. */
final class AdStateNotifierHolder implements Factory<AdStateNotifier> {
    /**
     * Holds no providers, so one static instance can serve every component.
     */
    static final AdStateNotifierHolder instance = new AdStateNotifierHolder();

    @Override
    public AdStateNotifier get() {
        // Each call returns a new notifier, so the objects below share one only if they are handed
        // the same instance.
        return new AdStateNotifier();
    }
}

/** Builds the image cache (called the banner ad size holder by the component). */
final class BannerAdSizeHolderFactory implements Factory<ImageCache> {
    final Provider<AdStateNotifier> notifier;

    BannerAdSizeHolderFactory(Provider notifier) {
        this.notifier = notifier;
    }

    @Override
    public ImageCache get() {
        // The image cache's only dependency is the ad state notifier.
        return new ImageCache(notifier.get());
    }
}

/** Builds the holder of loaded ads. */
final class AvailableAdsHolderFactory implements Factory<AvailableAdsHolder> {
    final Provider<ImageCache> imageCache;

    AvailableAdsHolderFactory(Provider imageCache) {
        this.imageCache = imageCache;
    }

    @Override
    public AvailableAdsHolder get() {
        return new AvailableAdsHolder(imageCache.get());
    }
}

/** Builds the ad loader. */
final class AdLoaderFactory implements Factory<AdLoader> {
    final Provider<BillboardNetworkClient> client;
    final Provider<AvailableAdsHolder> availableAds;

    /**
     * Both are raw graph Providers, and AdLoader takes the client first, then the holder.
     */
    AdLoaderFactory(Provider client, Provider availableAds) {
        this.client = client;
        this.availableAds = availableAds;
    }

    @Override
    public AdLoader get() {
        // Resolving an AdLoader walks its chain: first the network client (device info, config,
        // Moshi, service generator), then AvailableAdsHolder, whose get() first resolves the
        // ImageCache, which in turn resolves the notifier.
        return new AdLoader(client.get(), availableAds.get());
    }
}

/** Builds the show courier. */
final class ShowCourierFactory implements Factory<ShowCourier> {
    final Provider<Context> context;
    final Provider<AvailableAdsHolder> availableAds;
    final Provider<AbstractOnboardAdsHolder> holder;
    final Provider<AdStateNotifier> notifier;

    /**
     * context is the core ContextModule itself, while the other three are graph providers.
     */
    ShowCourierFactory(ContextModule context, Provider availableAds, Provider holder, Provider notifier) {
        this.context = context;
        this.availableAds = availableAds;
        this.holder = holder;
        this.notifier = notifier;
    }

    @Override
    public ShowCourier get() {
        // Resolves context, then availableAds, holder and notifier, and the available ads holder
        // brings its ImageCache chain along.
        return new ShowCourier(context.get(), availableAds.get(), holder.get(), notifier.get());
    }
}

/** Builds the element state registry. */
final class ElementRegistryFactory implements Factory<ElementRegistry> {
    final Provider<AdStateNotifier> notifier;

    ElementRegistryFactory(Provider notifier) {
        this.notifier = notifier;
    }

    @Override
    public ElementRegistry get() {
        // ElementRegistry, VideoStateRegistry, ListenerRegistry, OnboardAdRegistry, AdStateBridge
        // and RelayRegistry are each built from the notifier alone.
        return new ElementRegistry(notifier.get());
    }
}

/** Builds the video state registry. */
final class RelayRegistryFactory implements Factory<VideoStateRegistry> {
    final Provider<AdStateNotifier> notifier;

    RelayRegistryFactory(Provider notifier) {
        this.notifier = notifier;
    }

    @Override
    public VideoStateRegistry get() {
        return new VideoStateRegistry(notifier.get());
    }
}

/** The timer the trigger scheduler runs its delayed triggers on. */
final class TriggerDefaults implements Factory<TimerScheduler> {
    /**
     * Like AdStateNotifierHolder, it has no dependencies and is shared as one static instance, but
     * get() still makes a new TimerScheduler on each call.
     */
    static final TriggerDefaults instance = new TriggerDefaults();

    @Override
    public TimerScheduler get() {
        return new TimerScheduler();
    }
}

/** Builds the trigger scheduler. */
final class TriggerResolverFactory implements Factory<TriggerScheduler> {
    final Provider<AdStateNotifier> notifier;
    final Provider<ElementRegistry> elements;
    final Provider<VideoStateRegistry> videos;
    final Provider<TimerScheduler> timer;

    TriggerResolverFactory(Provider notifier, Provider elements, Provider videos, Provider timer) {
        this.notifier = notifier;
        this.elements = elements;
        this.videos = videos;
        this.timer = timer;
    }

    @Override
    public TriggerScheduler get() {
        // Worked trace: one get() calls notifier.get(), then elements.get() and videos.get(),
        // whose factories each call notifier.get() again when they build, then timer.get(), so up
        // to three notifier lookups feed one TriggerScheduler.
        return new TriggerScheduler(notifier.get(), elements.get(), videos.get(), timer.get());
    }
}

/** Builds the element click notifier. */
final class OnClickNotifierFactory implements Factory<OnClickNotifier> {
    final Provider<ElementRegistry> elements;
    final Provider<AdStateNotifier> notifier;

    OnClickNotifierFactory(Provider elements, Provider notifier) {
        this.elements = elements;
        this.notifier = notifier;
    }

    @Override
    public OnClickNotifier get() {
        return new OnClickNotifier(elements.get(), notifier.get());
    }
}

/** Builds the back button listener registry. */
final class BackButtonClickListenerFactory implements Factory<ListenerRegistry> {
    final Provider<AdStateNotifier> notifier;

    BackButtonClickListenerFactory(Provider notifier) {
        this.notifier = notifier;
    }

    @Override
    public ListenerRegistry get() {
        return new ListenerRegistry(notifier.get());
    }
}

/** Builds the element renderer the pause layout drawer draws with. */
final class TimerFactory implements Factory<ElementRenderer> {
    final Provider<Context> context;
    final Provider<TriggerScheduler> triggers;

    /**
     * The renderer depends on the trigger scheduler, so building one resolves the whole
     * TriggerScheduler chain.
     */
    TimerFactory(ContextModule context, Provider triggers) {
        this.context = context;
        this.triggers = triggers;
    }

    @Override
    public ElementRenderer get() {
        return new ElementRenderer(context.get(), triggers.get());
    }
}

/** Builds the pause layout drawer. */
final class PauseLayoutDrawerFactory implements Factory<PageLayoutBuilder> {
    final Provider<Context> context;
    final Provider<ElementRenderer> renderer;

    PauseLayoutDrawerFactory(ContextModule context, TimerFactory renderer) {
        this.context = context;
        // renderer holds the final TimerFactory itself rather than a caching provider, so every
        // PageLayoutBuilder built here gets a newly built ElementRenderer and a fresh
        // TriggerScheduler lookup.
        this.renderer = renderer;
    }

    @Override
    public PageLayoutBuilder get() {
        return new PageLayoutBuilder(context.get(), renderer.get());
    }
}

/** Builds the onboard ad registry that orientation changes go through. */
final class OrientationChangeNotifierFactory implements Factory<OnboardAdRegistry> {
    final Provider<AdStateNotifier> notifier;

    OrientationChangeNotifierFactory(Provider notifier) {
        this.notifier = notifier;
    }

    @Override
    public OnboardAdRegistry get() {
        return new OnboardAdRegistry(notifier.get());
    }
}

/** Builds the callback report queue. */
final class AdDrawerModule implements Factory<CallbackReportQueue> {
    final Provider<TaskScheduler> scheduler;
    final Provider<BillboardNetworkClient> client;
    final Provider<BillboardConfig> config;
    final Provider<TapsellMoshi> moshi;
    final Provider<TapsellStorage> storage;

    /**
     * The scheduler is the core TaskScheduler (from DisplayModule) and storage is the core
     * TapsellStorage (from NetworkModule), while client and config come from the graph.
     */
    AdDrawerModule(DisplayModule scheduler, Provider client, Provider config, StorageModule moshi, NetworkModule storage) {
        this.scheduler = scheduler;
        this.client = client;
        this.config = config;
        this.moshi = moshi;
        this.storage = storage;
    }

    @Override
    public CallbackReportQueue get() {
        // The five arguments resolve in declaration order, from scheduler through storage.
        return new CallbackReportQueue(scheduler.get(), client.get(), config.get(), moshi.get(), storage.get());
    }
}

/** Builds the config manager that fetches the billboard config. */
final class ConfigProviderFactory implements Factory<BillboardConfigManager> {
    final Provider<TaskScheduler> scheduler;
    final Provider<BillboardNetworkClient> client;
    final Provider<BillboardConfig> config;
    final Provider<CoreLifecycle> lifecycle;
    final Provider<UserIdProvider> userIdProvider;

    /**
     * PreferencesModule supplies the CoreLifecycle and ResourceModule the UserIdProvider, both
     * read from the core component.
     */
    ConfigProviderFactory(DisplayModule scheduler, Provider client, Provider config, PreferencesModule lifecycle, ResourceModule userIdProvider) {
        this.scheduler = scheduler;
        this.client = client;
        this.config = config;
        this.lifecycle = lifecycle;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public BillboardConfigManager get() {
        return new BillboardConfigManager(scheduler.get(), client.get(), config.get(), lifecycle.get(), userIdProvider.get());
    }
}

/** Builds the onboard ad drawer context. */
final class AdDrawerFactory implements Factory<OnboardAdContext> {
    final Provider<Context> context;
    final Provider<AdStateNotifier> notifier;
    final Provider<AbstractOnboardAdsHolder> holder;

    /**
     * notifier and holder are graph providers, and the same pair also feeds the impression and
     * reward builders below.
     */
    AdDrawerFactory(ContextModule context, Provider notifier, Provider holder) {
        this.context = context;
        this.notifier = notifier;
        this.holder = holder;
    }

    @Override
    public OnboardAdContext get() {
        return new OnboardAdContext(context.get(), notifier.get(), holder.get());
    }
}

/** Builds the impression tracker. */
final class ImpressionDetectorFactory implements Factory<ImpressionTracker> {
    final Provider<Context> context;
    final Provider<AdStateNotifier> notifier;
    final Provider<AbstractOnboardAdsHolder> holder;
    final Provider<BillboardConfig> config;

    ImpressionDetectorFactory(ContextModule context, Provider notifier, Provider holder, Provider config) {
        this.context = context;
        this.notifier = notifier;
        this.holder = holder;
        this.config = config;
    }

    @Override
    public ImpressionTracker get() {
        // Unlike the drawer context, the tracker also reads the billboard config.
        return new ImpressionTracker(context.get(), notifier.get(), holder.get(), config.get());
    }
}

/** Builds the reward notifier context. */
final class RewardNotifierFactory implements Factory<OnboardAdsContext> {
    final Provider<AdStateNotifier> notifier;
    final Provider<AbstractOnboardAdsHolder> holder;

    RewardNotifierFactory(Provider notifier, Provider holder) {
        this.notifier = notifier;
        this.holder = holder;
    }

    @Override
    public OnboardAdsContext get() {
        // The reward context needs no Android context, only the notifier and the onboard ads
        // holder.
        return new OnboardAdsContext(notifier.get(), holder.get());
    }
}

/** Builds the persisted event store. */
final class StoredEventsFactory implements Factory<EventStore> {
    final Provider<BillboardConfig> config;
    final Provider<TapsellMoshi> moshi;
    final Provider<TapsellStorage> storage;

    /**
     * The event store reads the graph's config but, like ConfigFactory, takes Moshi and storage
     * from the core modules.
     */
    StoredEventsFactory(Provider config, StorageModule moshi, NetworkModule storage) {
        this.config = config;
        this.moshi = moshi;
        this.storage = storage;
    }

    @Override
    public EventStore get() {
        return new EventStore(config.get(), moshi.get(), storage.get());
    }
}

/** Builds the event coordinator. */
final class EventCoordinatorFactory implements Factory<EventStores> {
    final Provider<TaskScheduler> scheduler;
    final Provider<BillboardConfig> config;
    final Provider<AdStateNotifier> notifier;
    final Provider<AbstractOnboardAdsHolder> holder;
    /**
     * store is resolved last in get(), after the scheduler, config, notifier and holder providers.
     */
    final Provider<EventStore> store;

    EventCoordinatorFactory(DisplayModule scheduler, Provider config, Provider notifier, Provider holder, Provider store) {
        this.scheduler = scheduler;
        this.config = config;
        this.notifier = notifier;
        this.holder = holder;
        this.store = store;
    }

    @Override
    public EventStores get() {
        return new EventStores(scheduler.get(), config.get(), notifier.get(), holder.get(), store.get());
    }
}

/** Builds the callback dispatcher. */
final class CallbackCallerFactory implements Factory<CallbackDispatcher> {
    final Provider<AdStateNotifier> notifier;
    final Provider<ElementRegistry> elements;
    final Provider<AbstractOnboardAdsHolder> holder;
    final Provider<TriggerScheduler> triggers;
    final Provider<TaskScheduler> scheduler;

    /**
     * Only the scheduler comes from a core module (DisplayModule), while the other four are graph
     * providers.
     */
    CallbackCallerFactory(Provider notifier, Provider elements, Provider holder, Provider triggers, DisplayModule scheduler) {
        this.notifier = notifier;
        this.elements = elements;
        this.holder = holder;
        this.triggers = triggers;
        this.scheduler = scheduler;
    }

    @Override
    public CallbackDispatcher get() {
        return new CallbackDispatcher(notifier.get(), elements.get(), holder.get(), triggers.get(), scheduler.get());
    }
}

/** Builds the progress relay bridge. */
final class ProgressNotifierFactory implements Factory<AdStateBridge> {
    final Provider<AdStateNotifier> notifier;

    ProgressNotifierFactory(Provider notifier) {
        this.notifier = notifier;
    }

    @Override
    public AdStateBridge get() {
        // The progress bridge, whose per-ad relay map the button countdown reads, is built from
        // the notifier alone.
        return new AdStateBridge(notifier.get());
    }
}

/** Builds the relay registry for element text and mutations. */
final class TextNotifierFactory implements Factory<RelayRegistry> {
    final Provider<AdStateNotifier> notifier;

    TextNotifierFactory(Provider notifier) {
        this.notifier = notifier;
    }

    @Override
    public RelayRegistry get() {
        return new RelayRegistry(notifier.get());
    }
}
