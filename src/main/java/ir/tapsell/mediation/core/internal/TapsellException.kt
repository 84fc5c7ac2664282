package ir.tapsell.mediation.core.internal

/**
 * Base of the SDK's own exceptions. Open so that each area can add its own kind; the cause is
 * optional.
 */
open class TapsellException @JvmOverloads constructor(
  message: String?,
  cause: Throwable? = null
) : Exception(message, cause)
