// The trigger scopes the ad page schedules its own triggers under.
package ir.tapsell.mediation.billboard.internal

/**
 * Holds no state; DEFAULT is always the same PageLifecycle object.
 */
object TriggerGroup {
    /** Page triggers (completion, dismissal, pause layout) live and pause with the page. */
    @JvmField
    val DEFAULT: TriggerScope = PageLifecycle
}
