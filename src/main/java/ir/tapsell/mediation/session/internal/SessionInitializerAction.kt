package ir.tapsell.mediation.session.internal

import ir.tapsell.mediation.core.utils.common.rx.justDo
import ir.tapsell.mediation.core.utils.common.seconds
import ir.tapsell.mediation.session.SessionInitializer

internal class SessionInitializerAction(private val subject: SessionInitializer) : () -> Unit {

    override fun invoke() {
        // Resume and pause drive the foreground state that the session relays below react to.
        with(subject.appState) {
            lifecycleNotifier.onActivityResumed().justDo(action = MarkInForegroundAction(this))
            lifecycleNotifier.onActivityPaused().justDo(
                action = ClearInForegroundAction(this)
            )
        }
        with(subject.sessionProvider) {
            // When the app leaves the foreground, the end-session task is scheduled after
            // endSessionTriggerTime, five seconds unless configured.
            foregroundRelay
                .filter(BooleanNegator)
                .justDo(action = {
                    // Schedule the end-of-session task after the configured delay
                    val timeout = coreConfig.getTime("endSessionTriggerTime", seconds(5L))
                    taskScheduler.scheduleTask(
                        EndSessionTask,
                        initialDelay = timeout
                    )
                })
            // Returning to the foreground cancels the pending end-of-session timeout, so a short
            // pause keeps one session.
            foregroundRelay
                .filter(NonNullBoolean)
                .justDo(action = CancelSessionTimeoutAction(this))
            // Resume and pause also update the stored session flow, each with its own error
            // handler.
            lifecycleNotifier.onActivityResumed().subscribe(
                errorConsumer = SessionFlowErrorHandler(this),
                consumer = SessionResumeUpdater(
                    this
                )
            )
            lifecycleNotifier.onActivityPaused().subscribe(
                errorConsumer = SessionUpdateErrorHandler(this),
                consumer = ActivityDurationUpdater(
                    this
                )
            )
        }

        with(subject.sentryDataProvider) {
            sentry.registerDataProvider(this)
        }
    }
}
