package ir.tapsell.mediation.ad.request.state

import ir.tapsell.mediation.core.internal.TapsellException

/**
 * Thrown to the caller when an ad is requested while the server marks the app as not active
 * (the listener is told as well); one instance serves every such request.
 */
object InactiveAppStatusError : TapsellException("Failed to request ad: the app is not active.")
