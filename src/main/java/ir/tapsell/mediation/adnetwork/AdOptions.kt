package ir.tapsell.mediation.adnetwork

import com.squareup.moshi.JsonClass

sealed interface AdOptions {
    object PreRoll : AdOptions
    object Interstitial : AdOptions
    object Rewarded : AdOptions
    object Banner : AdOptions

    /**
     * autoPlay defaults to false when not given.
     */
    @JsonClass(generateAdapter = true)
    data class Native(val autoPlay: Boolean = false) : AdOptions

    object AppOpen : AdOptions

    /** Options of a config whose type label is missing or unknown; see internal.DefaultAdOptions. */
    object Default : AdOptions
}
