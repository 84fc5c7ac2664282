/*
 * Maps the integer precision codes 0 to 3 to revenue precision levels.
 */
package ir.tapsell.mediation.adnetwork.adapter

import ir.tapsell.mediation.core.internal.TapsellException

internal enum class RevenuePrecisionType(val value: Int) {
    UNKNOWN(0),
    ESTIMATED(1),
    PUBLISHER_PROVIDED(2),
    PRECISE(3);

    companion object {
        /**
         * Scans the constants for a matching value. For example, 2 gives PUBLISHER_PROVIDED, while
         * 4 or -1 throws TapsellException.
         */
        fun fromInt(int: Int) = values().find { it.value == int } ?: run {
            throw TapsellException("Invalid value was received for revenue precision type integer: $int")
        }
    }
}
