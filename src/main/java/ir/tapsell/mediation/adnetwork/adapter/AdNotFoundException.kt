package ir.tapsell.mediation.adnetwork.adapter

import ir.tapsell.mediation.ad.AdType
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.core.internal.TapsellException

/**
 * The stage defaults to SHOW, so callers on other paths such as destroy must pass their stage
 * explicitly.
 */
open class AdNotFoundException(
    name: AdNetwork.Name,
    type: AdType,
    id: String,
    stage: ErrorStage = ErrorStage.SHOW
) : TapsellException(
    message = "$name $type ad $stage was requested, but no ad was found with the provided id: $id."
)
{
    /**
     * The form the Java callers use for the default argument: bit 8 of [mask] takes the default
     * stage (SHOW).
     */
    constructor(name: AdNetwork.Name, type: AdType, id: String, stage: ErrorStage?, mask: Int, marker: Any?) :
        this(name, type, id, if (mask and 8 != 0) ErrorStage.SHOW else stage!!)
}
