/*
 * Routes an ad's callbacks either into per-kind handler stores or to a trigger scheduler when the
 * ad's show starts, and turns a reported callback into a background task. dispatchCallback walks
 * the ad's callbacks and, based on each subtype, registers a tag-keyed invoker under the ad id in
 * elementStore or schedules a Custom callback with timingTrigger. Every invoker and action is
 * given this dispatcher, so it can report back later. reportCallback then passes the ad id and
 * callback to scheduleCallbackTask, which queues a CallbackWorker through taskScheduler.
 */
package ir.tapsell.mediation.billboard.ad.callback

import ir.tapsell.mediation.billboard.ad.Ad
import ir.tapsell.mediation.billboard.ad.draw.AbstractOnboardAdsHolder
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerScheduler
import ir.tapsell.mediation.billboard.ad.element.ElementRegistry
import ir.tapsell.mediation.billboard.ad.element.fetchOrCreate
import ir.tapsell.mediation.billboard.justDo
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier
import ir.tapsell.mediation.billboard.internal.CallbackCpuTask
import ir.tapsell.mediation.billboard.internal.CallbackWorker
import ir.tapsell.mediation.billboard.internal.ClickCallbackRunnable
import ir.tapsell.mediation.billboard.internal.ClosureCallbackRunnable
import ir.tapsell.mediation.billboard.internal.ElementLifecycle
import ir.tapsell.mediation.billboard.internal.FailureCallbackRunnable
import ir.tapsell.mediation.billboard.internal.ImpressionCallbackRunnable
import ir.tapsell.mediation.billboard.internal.KeyedClickInvoker
import ir.tapsell.mediation.billboard.internal.KeyedClosureInvoker
import ir.tapsell.mediation.billboard.internal.KeyedFailureInvoker
import ir.tapsell.mediation.billboard.internal.KeyedImpressionInvoker
import ir.tapsell.mediation.core.internal.ExecutorsKt.cpuExecutor
import ir.tapsell.mediation.core.internal.task.TaskScheduler
import ir.tapsell.mediation.core.internal.task.TapsellTaskKt.taskDataOf
import ir.tapsell.mediation.core.utils.common.rx.justDo
import ir.tapsell.mediation.utils.common.UtilsKt.fetchOrCreate

import unnamed.CustomTriggerAction

/**
 * The notifier and onboard holder are also handed up to CallbackHandler.
 */
internal class CallbackDispatcher(
    val adStateNotifier: AdStateNotifier,
    val elementStore: ElementRegistry,
    val onboardAdsHolder: AbstractOnboardAdsHolder,
    val timingTrigger: TriggerScheduler,
    val taskScheduler: TaskScheduler,
) : CallbackHandler(adStateNotifier, onboardAdsHolder) {

    // The CallbackHandler names: an ad's callbacks are registered on show init, and a fired
    // callback is scheduled as a caller task.
    override fun handleShowInit(ad: Ad) = dispatchCallback(ad)

    override fun reportCallback(adId: String, callback: Callback) = scheduleCallbackTask(adId, callback)

    /**
     * Each callback lands in one place chosen by its subtype: clicks in clickHandlers, impressions
     * in dismissHandlers, failures in failureHandlers and closures in videoHandlers. An ad with no
     * callbacks registers nothing.
     */
    fun dispatchCallback(ad: Ad) {
        ad.callbacks.forEach { callback ->
            when (callback) {
                is Callback.Click -> elementStore.clickHandlers.fetchOrCreate(ad.id).justDo(
                    onNext = KeyedClickInvoker(callback.tag, ClickCallbackRunnable(this, ad, callback))
                )

                is Callback.Impression -> elementStore.dismissHandlers.fetchOrCreate(ad.id).justDo(
                    onNext = KeyedImpressionInvoker(callback.tag, ImpressionCallbackRunnable(this, ad, callback))
                )

                is Callback.Failure -> elementStore.failureHandlers.fetchOrCreate(ad.id).justDo(
                    onNext = KeyedFailureInvoker(callback.tag, FailureCallbackRunnable(this, ad, callback))
                )

                is Callback.Closure -> elementStore.videoHandlers.fetchOrCreate(ad.id).justDo(
                    onNext = KeyedClosureInvoker(callback.tag, ClosureCallbackRunnable(this, ad, callback))
                )

                is Callback.Custom -> {
                    // Custom callbacks get no handler store; they run at triggerTime, keyed by the
                    // ad id and tagged with the TRIGGER lifecycle.
                    timingTrigger.schedule(
                        time = callback.triggerTime,
                        uniqueTag = ad.id,
                        lifecycle = ElementLifecycle.TRIGGER,
                        action = CustomTriggerAction(this, ad, callback)
                    )
                }
            }
        }
    }

    /**
     * Wraps the ad and callback in a CallbackCpuTask and hands that task to cpuExecutor rather
     * than running the work inline here.
     */
    fun executeCallback(ad: Ad, callback: Callback) {
        cpuExecutor(CallbackCpuTask(this, ad, callback))
    }

    /**
     * For ad id a1 and tag click, the task name is a1~click, so a second report of the same pair
     * uses the same name. tryCount goes to the worker, and the ad id, tag, url and both report
     * fields travel as task data under fixed keys.
     */
    fun scheduleCallbackTask(id: String, callback: Callback) {
        // Task name is unique per ad and callback tag
        taskScheduler.scheduleTask(
            CallbackWorker(callback.tryCount),
            "$id~${callback.tag}",
            taskDataOf(
                "input-data-ad-id" to id,
                "input-data-tag" to callback.tag,
                "input-data-url" to callback.url,
                "input-data-failure-report" to callback.failureReport,
                "input-data-success-report" to callback.successReport
            )
        )
    }
}
