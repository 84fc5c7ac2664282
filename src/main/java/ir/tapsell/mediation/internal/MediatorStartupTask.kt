/*
 * Runs mediator startup wiring when invoked, taking each subsystem from the initializer's
 * providers in a fixed order: proxy, data-provider registration, ad network config, waterfall, ad
 * events, report posting, lifecycle. Most steps only register callbacks that run later, on config
 * updates, config fetch results or relay emissions. Tasks are scheduled directly only for stored
 * reports.
 */
package ir.tapsell.mediation.internal

import ir.tapsell.mediation.LogTag
import ir.tapsell.mediation.MediatorInitializer
import ir.tapsell.mediation.core.appStatus
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.utils.common.TimeKt.minutes
import ir.tapsell.mediation.core.utils.common.rx.justDo
import java.net.ProxySelector

/**
 * Implementing () -> Unit lets the task be passed anywhere a no-argument callback is expected.
 */
class MediatorStartupTask(
    private val initializer: MediatorInitializer,
) : () -> Unit {
    override fun invoke() {
        // The refresher is registered before proxyEnabled is checked, so later config updates
        // reach it even while proxying is off.
        initializer.proxyManager.get().let { proxyManager ->
            proxyManager.config.onConfigUpdate(
                ProxyListRefresher(
                    proxyManager
                )
            )
            if (proxyManager.config.getBoolean("proxyEnabled", false)) {
                // When enabled but with an empty proxy list, the system selector is left
                // unchanged.
                if (proxyManager.proxies.isNotEmpty()) {
                    try {
                        // The previous default, which may be null, is kept on proxyManager before
                        // proxyManager becomes the process-wide selector.
                        proxyManager.systemSelector = ProxySelector.getDefault()
                        Tlog.trace(
                            LogTag.T_PROXY,
                            "Setting proxy selector.",
                            "HasDefault" to (proxyManager.systemSelector != null),
                            "Proxies" to proxyManager.proxies.toString()
                        )
                        ProxySelector.setDefault(proxyManager)
                    } catch (exp: Exception) {
                        // Failure to install the selector is only logged, and the rest of startup
                        // continues.
                        Tlog.error(LogTag.T_PROXY, "Error trying to set default proxy selector", exp)
                    }
                }
            }
        }
        initializer.sentryDataProvider.get()
            .let { dataProvider ->
                dataProvider.registry.registerDataProvider(dataProvider)
            }
        initializer.adNetworkConfigProvider.get().let { configProvider ->
            if (configProvider.storedEnabled.isNotEmpty()) {
                // Stored enabled networks are applied right away, so they take effect before any
                // fresh fetch returns.
                configProvider.applyStoredEnabled(configProvider.storedEnabled)
            }
            configProvider.configWaiter.waitForConfigFetchResult {
                // The config request task is scheduled only after a config fetch result arrives,
                // and only when the app status is not disabled.
                if (!configProvider.config.appStatus.isDisabled()) {
                    configProvider.scheduler.scheduleTask(AdNetworksConfigRequestTaskOptions.INSTANCE)
                }
            }
        }
        initializer.waterfallProvider.get().let { waterfallProvider ->
            waterfallProvider.configWaiter.waitForConfigFetchResult(
                ScheduleWaterfallTask(
                    waterfallProvider
                )
            )
        }
        initializer.adStateHolder.get().let { stateHolder ->
            stateHolder.holder.source.adEvents.justDo(onNext = NewAdHandler(stateHolder))
        }
        initializer.reportManager.get().apply {
            // Posting is triggered by time: at most per mediationReportInterval, 15 minutes by
            // default.
            reportAddedRelay.throttleLast(
                config.getTime("mediationReportInterval",
                    minutes(15)
                )
            )
                .justDo {
                    taskScheduler.scheduleTask(
                        ReportPosterTaskOptions.TASK
                    )
                }
            // Posting is also triggered by volume, using mediationReportBulkCount, 10 by default.
            reportAddedRelay.emitEvery(
                config.getInteger("mediationReportBulkCount",
                    10
                )
            )
                .justDo {
                    taskScheduler.scheduleTask(
                        ReportPosterTaskOptions.TASK
                    )
                }

            reportValidator.source.resultRelay.justDo(onNext = FillReportAction(this))
            reportValidator.source.refillRelay.justDo(onNext = RefillReportAction(this))

            // Reports already held at startup are posted now rather than waiting for the next
            // addition.
            if (reports.isNotEmpty()) {
                taskScheduler.scheduleTask(ReportPosterTaskOptions.TASK)
            }
        }
        initializer.mediatorLifecycle.get().apply {
            primaryState.wait(AvailableAdNetworksLogger(initializer))
        }
    }
}
