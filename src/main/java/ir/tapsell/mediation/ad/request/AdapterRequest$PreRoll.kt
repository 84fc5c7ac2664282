/*
 * Closed set of pre-roll adapter requests. Each subclass forwards its networks and zone id to
 * AdapterRequestBase under PRE_ROLL. Only Ima adds fields.
 */
package ir.tapsell.mediation.ad.request

import android.view.ViewGroup
import android.widget.FrameLayout
import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.internal.AdapterRequestBase

/**
 * Being private, this constructor is callable only from the nested subclasses.
 */
sealed class `AdapterRequest$PreRoll` private constructor(
    networks: List<String>,
    zoneId: String,
) : AdapterRequestBase(
    networks = networks,
    adType = AdType.PRE_ROLL,
    zoneId = zoneId
) {
    class Default(
        networks: List<String>,
        zoneId: String,
    ) : `AdapterRequest$PreRoll`(
        networks = networks,
        zoneId = zoneId,
    )

    /**
     * Holds the containers, player view and video path; only companionContainer may be null.
     */
    class Ima(
        networks: List<String>,
        zoneId: String,
        val container: ViewGroup,
        val companionContainer: ViewGroup?,
        val videoPlayer: FrameLayout,
        val videoPath: String,
    ) : `AdapterRequest$PreRoll`(
        networks = networks,
        zoneId = zoneId,
    )
}
