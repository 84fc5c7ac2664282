/*
 * Turns a trigger description into a registration that runs a Runnable later. The action is
 * registered against an element event, a video position or a keyed timer, depending on the kind of
 * TriggerTime. Timers also get hooks on the ad state notifier or the element registry, chosen by
 * the TriggerScope, and each hook carries the scheduler and the timer key. Element and video
 * triggers pass this scheduler into their wrappers, and the wrappers call back through the public
 * schedule overloads.
 */
package ir.tapsell.mediation.billboard.ad.draw.timing

import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime.ElementRelative.State.APPEAR
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime.ElementRelative.State.CLICK
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime.ElementRelative.State.DISAPPEAR
import ir.tapsell.mediation.billboard.ad.element.ElementRegistry
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier
import ir.tapsell.mediation.billboard.internal.ClearEntryAction
import ir.tapsell.mediation.billboard.internal.DiscardEntryAction as DestroyTimerAction
import ir.tapsell.mediation.billboard.internal.ElementLifecycle
import ir.tapsell.mediation.billboard.internal.ElementTag
import ir.tapsell.mediation.billboard.internal.ForgetEntryAction
import ir.tapsell.mediation.billboard.internal.FreezeEntryAction
import ir.tapsell.mediation.billboard.internal.PageLifecycle
import ir.tapsell.mediation.billboard.internal.PauseTimerAction
import ir.tapsell.mediation.billboard.internal.ReleaseEntryAction
import ir.tapsell.mediation.billboard.internal.RestartTimerAction as ResumeElementTimerAction
import ir.tapsell.mediation.billboard.internal.ResumeTimerAction
import ir.tapsell.mediation.billboard.internal.ReviveTimerAction
import ir.tapsell.mediation.billboard.internal.SuspendEntryAction
import ir.tapsell.mediation.billboard.internal.TimerScheduler
import ir.tapsell.mediation.billboard.internal.TriggerScope
import ir.tapsell.mediation.billboard.internal.TriggerTarget
import ir.tapsell.mediation.billboard.internal.VideoStateRegistry
import ir.tapsell.mediation.core.utils.common.Time

/**
 * Holds no state of its own beyond the four collaborators, so every registration lives in the
 * notifier, the registries or the timer scheduler.
 */
internal class TriggerScheduler(
    val adStateNotifier: AdStateNotifier,
    val elementRegistry: ElementRegistry,
    val videoRegistry: VideoStateRegistry,
    @JvmField
    val timerScheduler: TimerScheduler,
) {
    /**
     * Nothing runs here; the action is only handed to a registry or the timer scheduler, wrapped
     * where the trigger depends on an element or a video.
     */
    fun scheduleTrigger(
        time: TriggerTime,
        elementId: String,
        scope: TriggerScope,
        action: Runnable
    ) {
        when (time) {
            is TriggerTime.ElementRelative -> {
                // The when over the state lists all three states with no else, so each
                // ElementRelative trigger reaches exactly one helper.
                when (time.state) {
                    APPEAR ->
                        scheduleAfterAppear(elementId, time, scope, action)
                    DISAPPEAR ->
                        scheduleAfterDisappear(elementId, time, scope, action)
                    CLICK ->
                        scheduleAfterClick(elementId, time, scope, action)
                }
            }
            is TriggerTime.VideoRelative -> {
                // The wrapper gets the time, this scheduler, the scope, the element id and the
                // original action, so all of them are available when the video reaches the
                // position.
                videoRegistry.scheduleOnVideo(
                    elementId = elementId,
                    videoTag = time.videoTag,
                    time = time.position,
                    action = VideoRelativeTrigger(time, this, scope, elementId, action),
                )
            }
            is TriggerTime.Exact -> {
                // An exact trigger needs no event, so its timer starts at once with the key and
                // delay taken from the time object.
                scheduleTimer(
                    key = time.key,
                    scope = scope,
                    elementId = elementId,
                    delayTime = time.delay,
                    action = action
                )
            }
        }
    }

    /**
     * The three element helpers build the same ElementTriggerAction and differ only in which
     * registry event, click, disappear or appear, it is attached to, keyed by element id and the
     * trigger's element tag.
     */
    private fun scheduleAfterClick(
        elementId: String,
        time: TriggerTime.ElementRelative,
        scope: TriggerScope,
        action: Runnable
    ) {
        elementRegistry.onClick(
            elementId = elementId,
            elementTag = time.elementTag,
            action = ElementTriggerAction(this, time, scope, elementId, action)
        )
    }

    private fun scheduleAfterDisappear(
        elementId: String,
        time: TriggerTime.ElementRelative,
        scope: TriggerScope,
        action: Runnable
    ) {
        elementRegistry.onDisappear(
            elementId = elementId,
            elementTag = time.elementTag,
            action = ElementTriggerAction(this, time, scope, elementId, action)
        )
    }

    private fun scheduleAfterAppear(
        elementId: String,
        time: TriggerTime.ElementRelative,
        scope: TriggerScope,
        action: Runnable
    ) {
        elementRegistry.onAppear(
            elementId = elementId,
            elementTag = time.elementTag,
            action = ElementTriggerAction(this, time, scope, elementId, action)
        )
    }


    // The names the ad page and the element trigger actions call.
    fun schedule(time: TriggerTime, elementId: String, scope: TriggerScope, action: Runnable) =
        scheduleTrigger(time, elementId, scope, action)

    /**
     * Accepts the timer arguments in the same order as scheduleTimer and forwards them unchanged.
     */
    fun schedule(key: String, scope: TriggerScope, elementId: String, delayTime: Time, action: Runnable) =
        scheduleTimer(key, scope, elementId, delayTime, action)

    /**
     * Casts the target to TriggerScope before forwarding, so the scope branches below decide its
     * hooks.
     */
    fun schedule(key: String, target: TriggerTarget, elementId: String, delayTime: Time, action: Runnable) =
        scheduleTimer(key, target as TriggerScope, elementId, delayTime, action)

    /**
     * Starts the timer for [key] and ties its pause, resume and cancellation to the lifecycle named by [scope].
     */
    fun scheduleTimer(
        key: String,
        scope: TriggerScope,
        elementId: String,
        delayTime: Time,
        action: Runnable
    ) {
        // The timer is started before any lifecycle hook is registered, so the hooks always refer
        // to a key that has already been scheduled.
        timerScheduler.schedule(key, delayTime, action)

        // A scope that matches none of the three branches still gets its timer started, but no
        // pause, resume or teardown hooks are registered.
        when (scope) {
            // ElementLifecycle and PageLifecycle are matched by equality, while ElementTag is
            // matched by type so that its tag can be read.
            ElementLifecycle -> {
                adStateNotifier.onDestroy(elementId, ClearEntryAction(this, key))
                adStateNotifier.onPause(elementId, PauseTimerAction(this, key))
                adStateNotifier.onResume(elementId, ResumeElementTimerAction(this, key))
            }
            // Page scope registers four hooks, adding page dismiss to destroy, pause and resume.
            PageLifecycle -> {
                adStateNotifier.onDestroy(elementId, DestroyTimerAction(this, key))
                adStateNotifier.onPageDismiss(elementId, ForgetEntryAction(this, key))
                adStateNotifier.onPagePause(elementId, FreezeEntryAction(this, key))
                adStateNotifier.onPageResume(elementId, ReviveTimerAction(this, key))
            }
            is ElementTag -> {
                // Hooks for a tag scope go to the element registry, keyed by the element id
                // together with the scope's tag.
                elementRegistry.onDestroy(elementId, scope.tag, ReleaseEntryAction(this, key))
                elementRegistry.onHidden(elementId, scope.tag, SuspendEntryAction(this, key))
                elementRegistry.onVisible(elementId, scope.tag, ResumeTimerAction(this, key))
            }
        }
    }
}
