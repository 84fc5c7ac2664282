/*
 * Whether the app is active, parsed from a stored number or name.
 */
package ir.tapsell.mediation.core.internal

enum class AppStatus {
  ACTIVE, IN_ACTIVE;

  fun isDisabled() = this == IN_ACTIVE

  companion object {
    /**
     * Codes follow declaration order, 0 for ACTIVE and 1 for IN_ACTIVE. Here and in fromString, an
     * unknown input throws rather than falling back to a default.
     */
    fun fromInt(int: Int): AppStatus {
      return when (int) {
        0 -> ACTIVE
        1 -> IN_ACTIVE
        else -> {
          throw IllegalArgumentException("Unknown AppStatus value: $int")
        }
      }
    }

    fun fromString(string: String): AppStatus {
      return when (string) {
        "ACTIVE" -> ACTIVE
        "IN_ACTIVE" -> IN_ACTIVE
        else -> {
          throw IllegalArgumentException("Unknown AppStatus value: $string")
        }
      }
    }
  }
}
