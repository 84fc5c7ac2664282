/*
 * Runs once to wire app lifecycle streams into the session machinery. Activity resume and pause
 * events drive the appState actions. Values on foregroundRelay either schedule EndSessionTask or
 * cancel the pending timeout. Resume and pause events also update session data through handlers
 * that each have their own error callback. Finally, the session data provider is registered with
 * sentry.
 */
package ir.tapsell.mediation.session.internal

import ir.tapsell.mediation.core.utils.common.rx.justDo
import ir.tapsell.mediation.core.utils.common.TimeKt.seconds
import ir.tapsell.mediation.session.SessionInitializer

internal class SessionInitializerAction(private val subject: SessionInitializer) : () -> Unit {

    override fun invoke() {
        with(subject.appState) {
            val markInForeground = MarkInForegroundAction(this)
            appLifecycleNotifier.onActivityResumed().justDo { markInForeground.invoke(it) }
            val clearInForeground = ClearInForegroundAction(this)
            appLifecycleNotifier.onActivityPaused().justDo {
                clearInForeground.invoke(it)
            }
        }
        with(subject.sessionProvider) {
            // Only values that pass the BooleanNegator filter schedule the end;
            // endSessionTriggerTime defaults to five seconds when it is not configured.
            foregroundRelay
                .filter { BooleanNegator.INSTANCE.invoke(it) as Boolean }
                .justDo {
                    // Schedule the end-of-session task after the configured delay
                    val timeout = coreConfig.getTime("endSessionTriggerTime", seconds(5L))
                    taskScheduler.scheduleTask(
                        EndSessionTask,
                        initialDelay = timeout
                    )
                }
            val cancelSessionTimeout = CancelSessionTimeoutAction(this)
            // A second subscription on the same relay; values that pass NonNullBoolean run
            // CancelSessionTimeoutAction.
            foregroundRelay
                .filter { NonNullBoolean.INSTANCE.invoke(it) as Boolean }
                .justDo { cancelSessionTimeout.invoke(it) }
            // Errors go to SessionFlowErrorHandler rather than ending the stream unhandled.
            lifecycleNotifier.onActivityResumed().subscribe(
                onError = SessionFlowErrorHandler(this)::invoke,
                onNext = SessionResumeUpdater(
                    this
                )::invoke
            )
            // Pause errors go to a separate handler, SessionUpdateErrorHandler.
            lifecycleNotifier.onActivityPaused().subscribe(
                onError = SessionUpdateErrorHandler(this)::invoke,
                onNext = ActivityDurationUpdater(
                    this
                )::invoke
            )
        }

        with(subject.sentryDataProvider) {
            sentry.registerDataProvider(this)
        }
    }
}
