/*
 * Holds the advertising id and the limit-ad-tracking flag; either may be null.
 */
package ir.tapsell.mediation.core.utils

internal data class AdvertisingInfo(val id: String?, val isLimitAdTrackingEnabled: Boolean?)
