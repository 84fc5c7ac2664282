/*
 * Closed set of pre-roll requests: each subclass passes only the zone id to AdRequestBase as
 * PRE_ROLL, and Ima also holds views and a video path.
 */
package ir.tapsell.mediation.ad.request

import android.view.ViewGroup
import android.widget.FrameLayout
import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdRequestBase

/**
 * The private constructor is reachable only from the nested subclasses.
 */
sealed class `AdRequest$PreRoll` private constructor(
    zoneId: String
) : AdRequestBase(AdType.PRE_ROLL, zoneId) {
    class Default(zoneId: String) : `AdRequest$PreRoll`(zoneId)
    class Ima(
        zoneId: String,
        val container: ViewGroup,
        val companionContainer: ViewGroup?,
        val videoPlayer: FrameLayout,
        val videoPath: String,
    ) : `AdRequest$PreRoll`(zoneId)
}
