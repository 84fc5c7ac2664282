package ir.tapsell.mediation.report

import ir.tapsell.mediation.core.internal.CoreConfig
import ir.tapsell.mediation.internal.DeviceTimeInfoProvider

/**
 * The name the ad state classes give the report manager: they read the config and the device time
 * through these fields and hand each impression report to sendReport.
 */
internal abstract class AdReporter(
        @JvmField val config: CoreConfig,
        @JvmField val timeProvider: DeviceTimeInfoProvider
) {
    /**
     * Implementations receive each report as the caller built it; this base class adds no handling
     * of its own.
     */
    abstract fun sendReport(report: Report)
}
