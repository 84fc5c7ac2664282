/*
 * Models the per-network ad settings that Moshi reads from JSON, with one subclass for each ad
 * format, and each subclass has its own generated adapter. The base class holds the fields that
 * every format shares: network, zone, gap time and timeout. Each subclass supplies its own
 * options, which fall back to a default for that format when the JSON leaves them out.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.core.utils.common.Time
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The constructor parameters carry the JSON names, and each subclass passes its values straight
 * up, so every format stores adNetwork, zoneId, gapTime and timeout in the same base fields.
 */
internal sealed class RawAdNetworkAdConfig(@Json(name = "adNetwork")
                                 val adNetwork: String,
                                 @Json(name = "zoneId")
                          val zoneId: String,
                                 @Json(name = "gapTime")
                          val gapTime: Time,
                                 @Json(name = "timeout")
                          val timeout: Time) {
    /**
     * This is abstract so that each format can give its own default; Native narrows the type to
     * AdOptions.Native.
     */
    @Json(name = "options")
    abstract val options: AdOptions

    /** The network name as the server sends it. */
    val name: String get() = adNetwork

    /**
     * A missing options value becomes AdOptions.Banner, and the formats below follow the same
     * pattern with their own AdOptions value.
     */
    @JsonClass(generateAdapter = true)
    class Banner(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Banner
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    class PreRoll(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.PreRoll
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    class Rewarded(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Rewarded
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)


    @JsonClass(generateAdapter = true)
    class AppOpen(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.AppOpen
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    @JsonClass(generateAdapter = true)
    class Interstitial(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        override val options: AdOptions = AdOptions.Interstitial
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

    /**
     * Only this format has nativeVideoOnly, which is false when absent, and a missing options
     * value becomes AdOptions.Native(false).
     */
    @JsonClass(generateAdapter = true)
    class Native(
        adNetwork: String,
        zoneId: String,
        gapTime: Time,
        timeout: Time,
        @Json(name = "nativeVideoOnly")
        val nativeVideoOnly: Boolean = false,
        override val options: AdOptions.Native = AdOptions.Native(false)
    ) : RawAdNetworkAdConfig(adNetwork, zoneId, gapTime, timeout)

}
