/*
 * User consent held as a nullable Boolean; the blocks run only once the user has chosen.
 */
package ir.tapsell.mediation.core.gdpr

enum class UserConsentStatus(val value: Boolean? = null) {
  APPROVED(true), REJECTED(false), UNKNOWN(null);

  inline fun ifSelectedByUser(block: (isApproved: Boolean) -> Unit) = value?.let(block)

  val isUnknown get() = this == UNKNOWN
  inline fun ifSelectedByUserStatus(block: (consent: UserConsentStatus) -> Unit) {
    if (isUnknown) return
    block(this)
  }

  companion object {
    /**
     * Maps by declaration order: 0 is APPROVED, 1 is REJECTED and 2 is UNKNOWN. Any other number
     * throws an index exception.
     */
    fun fromInt(int: Int) = values()[int]
  }
}
