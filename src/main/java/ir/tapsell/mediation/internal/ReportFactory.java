/*
 * Dependency-injection factory that builds a ReportManager from seven providers. Each get call
 * asks every provider for its value, casts it to the type the ReportManager constructor expects
 * and passes the values in that constructor's order, so each call yields a new manager.
 */
package ir.tapsell.mediation.internal;

import ir.tapsell.mediation.core.internal.CoreConfig;
import ir.tapsell.mediation.core.internal.TapsellStorage;
import ir.tapsell.mediation.core.internal.task.TaskScheduler;
import ir.tapsell.mediation.core.moshi.TapsellMoshi;
import ir.tapsell.mediation.di.dagger.internal.Factory;
import ir.tapsell.mediation.di.dagger.internal.Provider;
import ir.tapsell.mediation.report.ReportManager;

public final class ReportFactory implements Factory {
    public final Provider schedulerProvider;

    public final Provider impressionStoreProvider;

    public final Provider configProvider;

    public final Provider reportQueueProvider;

    public final DeviceTimeInfoProviderFactory eventLogProvider;

    public final Provider moshiProvider;

    public final Provider storageProvider;

    public ReportFactory(SchedulerModule schedulerModule, Provider impressionStoreProvider, CoreConfigProvider configProvider, Provider reportQueueProvider, DeviceTimeInfoProviderFactory eventLogProvider, MoshiModule moshiModule, StorageModule storageModule) {
        this.schedulerProvider = schedulerModule;
        this.impressionStoreProvider = impressionStoreProvider;
        this.configProvider = configProvider;
        this.reportQueueProvider = reportQueueProvider;
        this.eventLogProvider = eventLogProvider;
        this.moshiProvider = moshiModule;
        this.storageProvider = storageModule;
    }

    @Override
    public final Object get() {
        // impressionStoreProvider supplies the AdConfigRepository, reportQueueProvider the
        // SubRequestRegistry and eventLogProvider the DeviceTimeInfoProvider; any provider that
        // yields another type fails its cast with ClassCastException.
        return new ReportManager((TaskScheduler) schedulerProvider.get(), (AdConfigRepository) impressionStoreProvider.get(), (CoreConfig) configProvider.get(), (SubRequestRegistry) reportQueueProvider.get(), (DeviceTimeInfoProvider) eventLogProvider.get(), (TapsellMoshi) moshiProvider.get(), (TapsellStorage) storageProvider.get());
    }
}
