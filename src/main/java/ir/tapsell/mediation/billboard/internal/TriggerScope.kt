// What a trigger's timer is bound to: the element lifecycle of its ad, the page lifecycle, or one
// element by tag (ElementTag); TriggerScheduler pauses, resumes and drops the timer with it.
// TriggerTarget is the name the video trigger (VideoRelativeTrigger) takes a scope by.
package ir.tapsell.mediation.billboard.internal

/** The scope type under the name the video trigger takes it by; every TriggerScope is one. */
interface TriggerTarget

/**
 * Marker types with no members; ElementLifecycle and PageLifecycle are singletons, so == tells
 * them apart.
 */
interface TriggerScope : TriggerTarget

/** The timer follows the ad: destroyed, paused and resumed with it. */
object ElementLifecycle : TriggerScope

/** The timer follows the page: also dropped on page dismiss, paused and resumed with the page. */
object PageLifecycle : TriggerScope
