package ir.tapsell.mediation.internal

import ir.tapsell.mediation.core.getAppStatus

// Schedules a waterfall fetch only when the app is enabled and no waterfall is stored yet
internal class ScheduleWaterfallTask(
    private val store: AdWaterfallStore,
) : () -> Unit {
    override fun invoke() {
        val appDisabled = store.config.getAppStatus().isDisabled()

        // Either condition alone skips scheduling, so an existing stored waterfall suppresses the
        // default fetch.
        if (appDisabled or store.waterfalls.isNotEmpty())
            return

        store.scheduler.scheduleTask(DefaultWaterfallTaskOptions.INSTANCE)
    }
}
