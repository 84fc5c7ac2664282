package ir.tapsell.mediation.ad.request

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.core.utils.common.IdGenerator

/**
 * One ad request of the app: its type and zone, and an id made for it. The kinds are the classes
 * `AdRequest$Banner`, `AdRequest$Interstitial`, `AdRequest$Rewarded`, `AdRequest$Native`,
 * `AdRequest$PreRoll` and `AdRequest$AppOpen` in this package; they stay top-level under those
 * names because the Java callers name them so.
 */
sealed class AdRequest(
    val type: AdType,
    val zoneId: String,
) {
    /** The outer request id; the sub-request ids of a several-ad request hang under it. */
    val id: String = IdGenerator.generateId()
}
