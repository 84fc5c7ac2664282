package ir.tapsell.mediation.core

import ir.tapsell.mediation.core.internal.TapsellException

/**
 * Wraps an exception that escaped SDK code, so it is logged (at WTF level) as the SDK's own. The
 * message is left null; readers fall back to the cause's message.
 */
class TapsellUnhandledException(cause: Throwable) : TapsellException(null, cause)
