/*
 * Keeps reports in a persisted list. addReport rejects a report equal by reportId to one already
 * stored, and it wipes the whole list when the list has reached the configured cap. It then
 * appends the report and signals reportAddedRelay, so subscribers learn that a report arrived.
 */
package ir.tapsell.mediation.report

import ir.tapsell.mediation.LogTag.T_MEDIATOR
import ir.tapsell.mediation.LogTag.T_REPORT
import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.core.internal.PersistedList
import ir.tapsell.mediation.core.internal.TapsellStorage
import ir.tapsell.mediation.core.internal.log.LogLevel
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.internal.task.TaskScheduler
import ir.tapsell.mediation.core.moshi.TapsellMoshi
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay
import ir.tapsell.mediation.internal.AdConfigRepository
import ir.tapsell.mediation.internal.DeviceTimeInfoProvider
import ir.tapsell.mediation.internal.ReportAdapterProvider
import ir.tapsell.mediation.internal.ReportListAdapterProvider
import ir.tapsell.mediation.internal.SubRequestRegistry
import kotlin.Pair

internal class ReportManager(
        val taskScheduler: TaskScheduler,
        private val adConfigRepository: AdConfigRepository,
        config: CoreConfig,
        private val subRequestRegistry: SubRequestRegistry,
        @JvmField val deviceTimeInfoProvider: DeviceTimeInfoProvider,
        moshi: TapsellMoshi,
        storage: TapsellStorage
) : AdReporter(config, deviceTimeInfoProvider), ReportPoster {

    //region vars
    @JvmField val reports: PersistedList<Report> = storage.createStoredList(
            "ad-reports", Report::class.java)

    /**
     * Held as the Lazy object itself rather than delegated, so readers go through its value.
     */
    @JvmField val reportsAdapter = lazy(ReportListAdapterProvider(moshi))

    val reportAddedRelay = PublishRelay<Boolean>()

    /**
     * Used here only to render a report as JSON for the log messages below, and created on first
     * use.
     */
    private val reportAdapter by lazy(ReportAdapterProvider(moshi))

    /** The request registry whose fill store emits the fills and refills to report. */
    val reportValidator: SubRequestRegistry get() = subRequestRegistry

    /** The names the report task and the fill report actions read the repository and clock by. */
    @JvmField val repository: AdConfigRepository = adConfigRepository
    @JvmField val deviceTimeInfo: DeviceTimeInfoProvider = deviceTimeInfoProvider
    //endregion vars


    //region impl
    fun addReport(report: Report) {
        // Relies on Report.equals, so a match means the same reportId; the duplicate is logged and
        // not stored, and no relay event fires.
        if (reports.contains(report)) {
            Tlog.warn(
                    T_MEDIATOR,
                    T_REPORT,
                    "Duplicate ad report was provided",
                    Pair("report", reportAdapter.toJson(report))
            )
            return
        }

        // Stored reports are dropped all at once when the configured limit is reached
        if (reports.size >= config.getInteger("maxStoredReportsCount", 1500)) {
            Tlog.warn(T_MEDIATOR,
                    T_REPORT,
                    "Too many reports are already pending. The storage will be wiped out."
            )
            // With the default cap of 1500, adding to a list that holds 1500 reports clears all of
            // them first, so the list ends with only the new report, a size of 1.
            reports.clear()
        }

        Tlog.info.message("New report was provided")
                .withTags(T_MEDIATOR, T_REPORT)
                .withData("report", reportAdapter.toJson(report))
                .useLogCatLevel(LogLevel.TRACE)
                .log()

        reports.add(report)
        // Fires only after the report is stored, so a subscriber that reads reports finds it;
        // duplicates return before reaching this line.
        reportAddedRelay.accept(true)
    }

    /** The name the ad state listeners give addReport. */
    override fun sendReport(report: Report) = addReport(report)
    //endregion impl

}
