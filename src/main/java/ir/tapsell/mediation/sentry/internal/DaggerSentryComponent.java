// The Sentry component's hand-written graph, built by SentryInitializer on top of the core
// component.
package ir.tapsell.mediation.sentry.internal;

import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.di.dagger.internal.DoubleCheck;
import ir.tapsell.mediation.di.dagger.internal.Preconditions;
import ir.tapsell.mediation.di.dagger.internal.Provider;
import ir.tapsell.mediation.sentry.Sentry;
import ir.tapsell.mediation.sentry.di.SentryComponent;
import ir.tapsell.mediation.sentry.tasks.SentryLogPosterTask;
import ir.tapsell.mediation.sentry.tasks.SentryReportTask;

/**
 * Every provider here is wrapped in DoubleCheck, so the config, the log store, the collector, the
 * courier and the scheduler are each one shared instance for this component.
 */
public final class DaggerSentryComponent implements SentryComponent {
    /**
     * Kept so inject(SentryReportTask) can read storage from the core component on each call;
     * nothing else in this class stores core values directly.
     */
    public final CoreComponent coreComponent;
    public final Provider configProvider;
    public final Provider logStoreProvider;
    public final Provider reportDataCollectorProvider;
    public final Provider sentryProvider;
    public final Provider eventHeaderFactoryProvider;
    public final Provider networkCourierProvider;
    public final Provider schedulingControllerProvider;

    public DaggerSentryComponent(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        // Built on first get, not here; DoubleCheck then returns this one SentryConfig to the
        // header factory, the courier and the scheduler, so all three see the same settings.
        Provider<SentryConfig> config = () -> new SentryConfig(
                Preconditions.checkNotNullFromComponent(coreComponent.tapsellConfig()));
        this.configProvider = DoubleCheck.provider(config);
        // One store per component, so each poster task injected later reads the same stored logs.
        Provider<SentryLogStore> logStore = SentryLogStore::new;
        this.logStoreProvider = DoubleCheck.provider(logStore);
        Provider<ReportDataCollector> collector = ReportDataCollector::new;
        this.reportDataCollectorProvider = DoubleCheck.provider(collector);
        // Sentry and the report task share the one collector, so registered providers reach the
        // report.
        Provider<Sentry> sentry = () -> new Sentry((ReportDataCollector) this.reportDataCollectorProvider.get());
        this.sentryProvider = DoubleCheck.provider(sentry);
        // MemoryInfoReader is made inside the lambda, so it is built once with the header factory
        // rather than per event.
        Provider<EventHeaderFactory> headerFactory = () -> new EventHeaderFactory(
                Preconditions.checkNotNullFromComponent(coreComponent.context()),
                Preconditions.checkNotNullFromComponent(coreComponent.googleServicesHelper()),
                Preconditions.checkNotNullFromComponent(coreComponent.deviceInfoHelper()),
                new MemoryInfoReader(Preconditions.checkNotNullFromComponent(coreComponent.context()),
                        Preconditions.checkNotNullFromComponent(coreComponent.deviceInfoHelper())),
                Preconditions.checkNotNullFromComponent(coreComponent.deviceIdHelper()),
                Preconditions.checkNotNullFromComponent(coreComponent.applicationInfoHelper()),
                (SentryConfig) this.configProvider.get());
        this.eventHeaderFactoryProvider = DoubleCheck.provider(headerFactory);
        // Both tasks receive this single SentryReporter through the NetworkCourier provider, so
        // posting logs and posting reports share one courier and one header factory.
        Provider<NetworkCourier> courier = () -> new SentryReporter(
                Preconditions.checkNotNullFromComponent(coreComponent.tapsellMoshi()),
                Preconditions.checkNotNullFromComponent(coreComponent.serviceGenerator()),
                (EventHeaderFactory) this.eventHeaderFactoryProvider.get(),
                (SentryConfig) this.configProvider.get());
        this.networkCourierProvider = DoubleCheck.provider(courier);
        Provider<SentryReportScheduler> scheduler = () -> new SentryReportScheduler(
                (SentryConfig) this.configProvider.get(),
                Preconditions.checkNotNullFromComponent(coreComponent.taskScheduler()));
        this.schedulingControllerProvider = DoubleCheck.provider(scheduler);
    }

    /**
     * Returns the same Sentry on each call; providers registered through it land in the collector
     * that inject(SentryReportTask) hands to the report task.
     */
    @Override
    public final Sentry sentry() {
        return (Sentry) this.sentryProvider.get();
    }

    /**
     * Tasks are filled through setters, so each inject call overwrites the task's courier and
     * store with the shared instances.
     */
    @Override
    public final void inject(SentryLogPosterTask sentryLogPosterTask) {
        sentryLogPosterTask.setNetworkCourier((NetworkCourier) this.networkCourierProvider.get());
        sentryLogPosterTask.setLogStorage((SentryLogStore) this.logStoreProvider.get());
    }

    @Override
    public final void inject(SentryReportTask sentryReportTask) {
        // The collector is the same instance Sentry was built with, so the report sees every
        // registered data provider.
        sentryReportTask.setReportDataCollector((ReportDataCollector) this.reportDataCollectorProvider.get());
        sentryReportTask.setNetworkCourier((NetworkCourier) this.networkCourierProvider.get());
        // Storage comes straight from the core component at each inject, not through a DoubleCheck
        // provider; a null from the core component fails the null check here.
        sentryReportTask.setStorage(Preconditions.checkNotNullFromComponent(coreComponent.tapsellStorage()));
    }
}
