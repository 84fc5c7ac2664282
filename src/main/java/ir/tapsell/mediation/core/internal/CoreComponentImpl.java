/*
 * The constructor only wires providers; each lambda or factory reads its dependencies when it is
 * first asked, so nothing is built until a get. The inject methods then fill the fields of
 * CoreInitializer and the two tasks from those providers, and the accessor methods hand the same
 * cached instances to other components through CoreComponent.
 */
package ir.tapsell.mediation.core.internal;

import android.content.Context;

import ir.tapsell.mediation.core.CoreInitializer;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.init.InitProvider;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.core.network.ServiceGenerator;
import ir.tapsell.mediation.core.network.model.DeviceInfoModelProvider;
import ir.tapsell.mediation.core.tasks.ConfigFetchTask;
import ir.tapsell.mediation.core.tasks.UserIdRequestTask;
import ir.tapsell.mediation.core.user.UserIdProvider;
import ir.tapsell.mediation.core.utils.ApplicationInfoHelper;
import ir.tapsell.mediation.core.utils.DeviceIdHelper;
import ir.tapsell.mediation.core.utils.DeviceInfoHelper;
import ir.tapsell.mediation.core.utils.GoogleServicesHelper;
import ir.tapsell.mediation.di.dagger.internal.DoubleCheck;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.InstanceFactory;
import ir.tapsell.mediation.di.dagger.internal.Provider;
import ir.tapsell.mediation.di.dagger.internal.SingleCheck;

import okhttp3.OkHttpClient;

/**
 * Dependency graph of the core component, built from the same factories as the provider's start
 * graph. Providers wrapped in DoubleCheck yield one shared instance; SingleCheck ones are reused.
 */
public final class CoreComponentImpl implements CoreComponent {
    /**
     * InstanceFactory returns the given context on every get; context() and the factories below
     * read it from here.
     */
    public final Factory contextFactory;
    public final Provider lifecycleProvider;
    public final Provider moshiProvider;
    public final Provider storageProvider;
    public final Provider userIdStorageProvider;
    public final Provider okHttpClientProvider;
    public final Provider taskSchedulerProvider;
    public final Provider applicationInfoHelperProvider;
    public final Provider googleServicesHelperProvider;
    public final Provider configProvider;
    public final Provider manifestSettingsProvider;
    public final Provider logHandlerProvider;
    public final Provider workManagerInitStateProvider;
    public final Provider userIdProviderProvider;
    public final Provider coreDependenciesProvider;
    public final Provider deviceIdHelperProvider;
    public final Provider deviceInfoHelperProvider;
    public final Provider deviceInfoModelProvider;
    public final Provider serviceGeneratorProvider;
    public final Provider configRepositoryProvider;

    public CoreComponentImpl(final Context context) {
        this.contextFactory = InstanceFactory.create(context);
        // One lifecycle for the graph, handed to the scheduler, the work manager state, the user
        // id provider and the core dependencies.
        this.lifecycleProvider = DoubleCheck.provider(ProviderRegistry.INSTANCE);
        // ConfigProvider builds a new TapsellMoshi on each call; DoubleCheck makes the storage,
        // the config and the repository use one.
        this.moshiProvider = DoubleCheck.provider(ConfigProvider.INSTANCE);
        // One storage for the whole component, so every store shares its cached values.
        ContextHolder storageFactory = new ContextHolder(moshiProvider, contextFactory);
        this.storageProvider = DoubleCheck.provider(storageFactory);
        // The lambda reads storageProvider only when it is called, after the constructor has set
        // it, so the id store gets the shared storage.
        this.userIdStorageProvider = DoubleCheck.provider(() -> new UserIdStorage((TapsellStorage) storageProvider.get()));
        this.okHttpClientProvider = DoubleCheck.provider(new OkHttpClientFactory(contextFactory, userIdStorageProvider));
        // Built from the constructor's context directly, which is the same object that
        // contextFactory returns.
        this.taskSchedulerProvider = DoubleCheck.provider(() -> new TaskScheduler(context,
                (CoreLifecycle) lifecycleProvider.get(), (TapsellStorage) storageProvider.get()));
        // One holder feeds three users: the SingleCheck helper below, the Google services module
        // and ConfigFactory. The last gets a fresh helper on each get, not the cached one.
        FactoryHolder appInfoFactory = new FactoryHolder(contextFactory);
        this.applicationInfoHelperProvider = SingleCheck.provider(appInfoFactory);
        this.googleServicesHelperProvider = SingleCheck.provider(new ListenerModule(contextFactory, appInfoFactory));
        // The config is built here rather than through ClientProvider, so it reads the DoubleCheck
        // storage instead of a new storage on each call; the user id store, the scheduler and the
        // config all share that storage.
        this.configProvider = DoubleCheck.provider(() -> new CoreConfig((TapsellMoshi) moshiProvider.get(),
                (TapsellStorage) storageProvider.get()));
        this.manifestSettingsProvider = DoubleCheck.provider(new ConfigFactory(appInfoFactory));
        this.logHandlerProvider = DoubleCheck.provider(new RequestModule(configProvider));
        this.workManagerInitStateProvider = SingleCheck.provider(new SessionModule(lifecycleProvider, contextFactory));
        ComponentDependencies userIdProviderFactory = new ComponentDependencies(lifecycleProvider, userIdStorageProvider,
                taskSchedulerProvider, configProvider);
        this.userIdProviderProvider = DoubleCheck.provider(userIdProviderFactory);
        // The bundle takes the cached userIdProviderProvider, not the raw factory, so
        // CoreDependencies, inject(CoreInitializer) and userIdProvider() all see one
        // UserIdProvider.
        this.coreDependenciesProvider = DoubleCheck.provider(new ComponentModule(taskSchedulerProvider, configProvider,
                lifecycleProvider, userIdProviderProvider));
        // The device helpers take the context directly and are each built once, on first use.
        this.deviceIdHelperProvider = DoubleCheck.provider(() -> new DeviceIdHelper(context));
        this.deviceInfoHelperProvider = DoubleCheck.provider(() -> new DeviceInfoHelper(context));
        // The model is built on first use from the cached device, id, app info and Google services
        // helpers, which are built at that point too if they do not exist yet.
        this.deviceInfoModelProvider = DoubleCheck.provider(() -> new DeviceInfoModelProvider(
                (DeviceInfoHelper) deviceInfoHelperProvider.get(), (DeviceIdHelper) deviceIdHelperProvider.get(),
                (ApplicationInfoHelper) applicationInfoHelperProvider.get(),
                (GoogleServicesHelper) googleServicesHelperProvider.get(), context));
        // ServiceGenerator wraps the same OkHttpClient that okhttpClient() returns.
        this.serviceGeneratorProvider = DoubleCheck.provider(() -> new ServiceGenerator((OkHttpClient) okHttpClientProvider.get()));
        // One repository for the graph; both task inject methods receive this same instance.
        this.configRepositoryProvider = DoubleCheck.provider(() -> new ConfigRepository(
                (DeviceInfoModelProvider) deviceInfoModelProvider.get(), (CoreConfig) configProvider.get(),
                (TapsellMoshi) moshiProvider.get(), (ServiceGenerator) serviceGeneratorProvider.get()));
    }

    @Override
    public final Context context() {
        return (Context) contextFactory.get();
    }

    @Override
    public final void inject(CoreInitializer coreInitializer) {
        // All seven lookups happen here, during CoreInitializer.initialize and before it reads the
        // app key, so the whole chain behind them (storage, scheduler, user id provider) is built
        // even when that key read then throws.
        coreInitializer.manifestSettings = (ManifestSettings) manifestSettingsProvider.get();
        coreInitializer.logHandler = (LogcatHandler) logHandlerProvider.get();
        coreInitializer.workerManagerInitChecker = (WorkManagerInitState) workManagerInitStateProvider.get();
        coreInitializer.googleServicesHelper = (GoogleServicesHelper) googleServicesHelperProvider.get();
        coreInitializer.applicationInfoHelper = (ApplicationInfoHelper) applicationInfoHelperProvider.get();
        // This is the same instance held inside the CoreDependencies injected on the next line.
        coreInitializer.userIdProvider = (UserIdProvider) userIdProviderProvider.get();
        coreInitializer.tapsellConfigProvider = (CoreDependencies) coreDependenciesProvider.get();
    }

    @Override
    public final void inject(InitProvider defaultInitProvider) {
        // The provider builds its own start graph and has no injected fields.
    }

    @Override
    public final OkHttpClient okhttpClient() {
        return (OkHttpClient) okHttpClientProvider.get();
    }

    @Override
    public final void inject(UserIdRequestTask userIdRequestTask) {
        // Shares the graph's single ConfigRepository with ConfigFetchTask.
        userIdRequestTask.networkCourier = (ConfigRepository) configRepositoryProvider.get();
    }

    @Override
    public final void inject(ConfigFetchTask fetchConfigTask) {
        // The same CoreDependencies object as CoreInitializer's tapsellConfigProvider.
        fetchConfigTask.configProvider = (CoreDependencies) coreDependenciesProvider.get();
        fetchConfigTask.networkCourier = (ConfigRepository) configRepositoryProvider.get();
    }

    /**
     * The accessors below return the cached instances, so a component that reads them shares state
     * with the core component's own users; applicationInfoHelper is the SingleCheck one, not the
     * per-call helper inside ManifestSettings.
     */
    @Override
    public final ApplicationInfoHelper applicationInfoHelper() {
        return (ApplicationInfoHelper) applicationInfoHelperProvider.get();
    }

    @Override
    public final CoreConfig tapsellConfig() {
        // The same config object given to the user id provider and the core dependencies, reading
        // the shared storage.
        return (CoreConfig) configProvider.get();
    }

    @Override
    public final TapsellStorage tapsellStorage() {
        return (TapsellStorage) storageProvider.get();
    }

    @Override
    public final TaskScheduler taskScheduler() {
        return (TaskScheduler) taskSchedulerProvider.get();
    }

    @Override
    public final DeviceIdHelper deviceIdHelper() {
        return (DeviceIdHelper) deviceIdHelperProvider.get();
    }

    @Override
    public final GoogleServicesHelper googleServicesHelper() {
        return (GoogleServicesHelper) googleServicesHelperProvider.get();
    }

    @Override
    public final DeviceInfoHelper deviceInfoHelper() {
        return (DeviceInfoHelper) deviceInfoHelperProvider.get();
    }

    @Override
    public final UserIdProvider userIdProvider() {
        return (UserIdProvider) userIdProviderProvider.get();
    }

    @Override
    public final CoreLifecycle coreLifecycle() {
        return (CoreLifecycle) lifecycleProvider.get();
    }

    @Override
    public final DeviceInfoModelProvider deviceInfoModelProvider() {
        return (DeviceInfoModelProvider) deviceInfoModelProvider.get();
    }

    @Override
    public final TapsellMoshi tapsellMoshi() {
        return (TapsellMoshi) moshiProvider.get();
    }

    @Override
    public final ServiceGenerator serviceGenerator() {
        return (ServiceGenerator) serviceGeneratorProvider.get();
    }
}
