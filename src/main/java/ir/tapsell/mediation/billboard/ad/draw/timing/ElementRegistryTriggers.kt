// The element and video events a trigger can wait for, read from the registries' per-ad relays.
package ir.tapsell.mediation.billboard.ad.draw.timing

import ir.tapsell.mediation.billboard.ad.element.Element
import ir.tapsell.mediation.billboard.ad.element.ElementRegistry
import ir.tapsell.mediation.billboard.ad.element.fetchOrCreate
import ir.tapsell.mediation.billboard.internal.PlaybackPositionDispatcher
import ir.tapsell.mediation.billboard.internal.VideoStateRegistry
import ir.tapsell.mediation.core.utils.common.rx.justDo

/** The trigger key of a timer: the trigger's generated id. */
internal val TriggerTime.key: String get() = id

// Each relay of the registry carries the tags of one ad's elements as they change state (see
// Element.setAppearanceState, setLifecycleState and OnClickNotifier); the action runs for the
// given tag only.
private fun java.util.LinkedHashMap<*, *>.onTag(adId: String, elementTag: String, action: Function0<*>) =
    fetchOrCreate(adId).justDo { if (it == elementTag) action.invoke() }

/**
 * Relays are keyed by the ad id passed as elementId, and elementTag filters within that ad.
 * fetchOrCreate makes the ad's relay on first use, so a trigger can be set before the element's
 * first event.
 */
internal fun ElementRegistry.onAppear(elementId: String, elementTag: String, action: Function0<*>) =
    dismissHandlers.onTag(elementId, elementTag, action)

internal fun ElementRegistry.onDisappear(elementId: String, elementTag: String, action: Function0<*>) =
    muteHandlers.onTag(elementId, elementTag, action)

internal fun ElementRegistry.onClick(elementId: String, elementTag: String, action: Function0<*>) =
    clickHandlers.onTag(elementId, elementTag, action)

internal fun ElementRegistry.onVisible(elementId: String, elementTag: String, action: Function0<*>) =
    timerHandlers.onTag(elementId, elementTag, action)

internal fun ElementRegistry.onHidden(elementId: String, elementTag: String, action: Function0<*>) =
    visibilityHandlers.onTag(elementId, elementTag, action)

internal fun ElementRegistry.onDestroy(elementId: String, elementTag: String, action: Function0<*>) =
    videoHandlers.onTag(elementId, elementTag, action)

/**
 * Hands action to the video element tagged videoTag of ad elementId, to run when its playback
 * reaches time. An ad without that video never runs it.
 */
internal fun VideoStateRegistry.scheduleOnVideo(
    elementId: String,
    videoTag: String,
    time: TriggerTime.VideoRelative.PlaybackPosition,
    action: Function0<*>,
) {
    // videoStates values are read as lists; a missing entry, a value of another type, or no
    // element with videoTag returns without scheduling.
    val video = (videoStates[elementId] as? List<*>)?.firstOrNull { (it as? Element)?.tag == videoTag } ?: return
    // The cast assumes the tagged element is a VideoElement; any other element type with that tag
    // throws ClassCastException.
    PlaybackPositionDispatcher(time, video as ir.tapsell.mediation.billboard.internal.VideoElement, TimingTrigger(action)).invoke()
}
