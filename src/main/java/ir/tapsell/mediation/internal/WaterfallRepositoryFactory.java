/*
 * Assembles an AdConfigRepository from six dependencies each time get is called: a network-state
 * monitor, a waterfall config provider, the application info helper, the core config, the shared
 * Moshi instance and a service generator. Factories and providers are asked again on every call,
 * while module-backed values come from their components through null checks.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.core.network.ServiceGenerator;
import ir.tapsell.mediation.core.utils.ApplicationInfoHelper;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;

public final class WaterfallRepositoryFactory implements Factory {
    public final Provider configProvider;
    public final ApplicationModule module;
    public final NetworkModule module4;
    public final MoshiModule module5;
    public final NetworkStateMonitorFactory factory;
    /**
     * Its get result is cast to WaterfallConfigProvider, so the lazy factory must produce one.
     */
    public final ContextLazyFactory serviceFactory;

    /**
     * The parameter order differs from both the field order and the repository constructor; the
     * assignments below match them by type.
     */
    public WaterfallRepositoryFactory(NetworkStateMonitorFactory networkStateMonitorFactory, ContextLazyFactory contextLazyFactory, ApplicationModule applicationModule, CoreConfigProvider coreConfigProvider, MoshiModule moshiModule, NetworkModule networkModule) {
        this.factory = networkStateMonitorFactory;
        this.serviceFactory = contextLazyFactory;
        this.module = applicationModule;
        this.configProvider = coreConfigProvider;
        this.module5 = moshiModule;
        this.module4 = networkModule;
    }

    @Override
    public final Object get() {
        // NetworkStateMonitorFactory builds a new monitor per get, so each repository gets its own
        // monitor.
        NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) this.factory.get();
        WaterfallConfigProvider contextLazy = (WaterfallConfigProvider) this.serviceFactory.get();
        // Each component-supplied value is null-checked, so a null one makes get throw before the
        // repository is built.
        ApplicationInfoHelper applicationInfoHelper = Preconditions.checkNotNullFromComponent(this.module.component.applicationInfoHelper());
        CoreConfig coreConfig = (CoreConfig) this.configProvider.get();
        TapsellMoshi tapsellMoshi = Preconditions.checkNotNullFromComponent(this.module5.component.tapsellMoshi());
        ServiceGenerator serviceGenerator = Preconditions.checkNotNullFromComponent(this.module4.component.serviceGenerator());
        // The argument order must match AdConfigRepository's constructor: monitor, config
        // provider, app info, core config, Moshi, service generator.
        return new AdConfigRepository(networkStateMonitor, contextLazy, applicationInfoHelper, coreConfig, tapsellMoshi, serviceGenerator);
    }
}
