// The video positions without a delay of their own: a quarter, half and three quarters of the video
// ("QUARTER", "HALF", "THREE_QUARTER" on the wire).
package ir.tapsell.mediation.billboard.ad.draw.timing

/**
 * Each position is a single shared object, so positions compare by identity and carry no state.
 */
object QuarterPlaybackPosition : TriggerTime.VideoRelative.PlaybackPosition()

object HalfPlaybackPosition : TriggerTime.VideoRelative.PlaybackPosition()

object StoppedPosition : TriggerTime.VideoRelative.PlaybackPosition()
