/*
 * Buffers URL callback reports in a persistent list and emits on reportRelay each time one is
 * added, so that a subscriber can schedule a flush. The list is capped by the config value
 * maxStoredCallbackReportsCount, which defaults to 1500. When the list reaches the cap, every
 * pending report is discarded before the new one is appended.
 */
package ir.tapsell.mediation.billboard.internal

import ir.tapsell.mediation.billboard.LogTag
import ir.tapsell.mediation.billboard.ad.callback.UrlCallbackReport
import ir.tapsell.mediation.core.internal.PersistedList
import ir.tapsell.mediation.core.internal.TapsellStorage
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.internal.task.TaskScheduler
import ir.tapsell.mediation.core.moshi.TapsellMoshi
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay

internal class CallbackReportQueue(
    val taskScheduler: TaskScheduler,
    val configSource: BillboardNetworkClient,
    val configStore: BillboardConfig,
    moshi: TapsellMoshi,
    storage: TapsellStorage
) {
    /**
     * Lazy, so the adapter is built on the first enqueue, where it serializes the report for the
     * debug log.
     */
    private val jsonAdapter by lazy { moshi.adapter(UrlCallbackReport::class.java) }
    private val storedReports = storage.createStoredList(
        "billboard-callback-reports", UrlCallbackReport::class.java
    )

    /**
     * Emits true after every enqueue. ScheduleOnChangeAction takes a Boolean and schedules the
     * flush task, so it fits as a subscriber.
     */
    val reportRelay: PublishRelay<Boolean> = PublishRelay()

    // The queue, the config and the client under the names the poster task and initializer read.
    @JvmField
    val pendingReports: PersistedList<UrlCallbackReport> = storedReports

    @JvmField
    val config: BillboardConfig = configStore

    @JvmField
    val networkClient: BillboardNetworkClient = configSource

    fun enqueue(report: UrlCallbackReport) {
        // Example: with the default cap, the 1501st report finds a size of 1500, clears all 1500
        // stored reports and leaves a list holding just itself.
        if (storedReports.size >= configStore.getInteger(
                "maxStoredCallbackReportsCount", 1500
            )
        ) {
            Tlog.warn(
                LogTag.t_BILLBOARD,
                LogTag.t_CALLBACK,
                "Too many callback reports are pending. The storage will be wiped out."
            )
            storedReports.clear()
        }

        Tlog.debug(
            LogTag.t_BILLBOARD, LogTag.t_CALLBACK,
            "New callback report was provided", "Report" to jsonAdapter.toJson(report)
        )
        storedReports.add(report)
        // The signal is sent after the add, so anything reacting to it already finds the report
        // stored.
        reportRelay.accept(true)
    }
}
