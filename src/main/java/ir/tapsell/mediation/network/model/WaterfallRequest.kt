/*
 * Describes a waterfall request serialized by Moshi: the connection type, the carrier, the privacy
 * settings and optional extra parameters.
 */
package ir.tapsell.mediation.network.model

import ir.tapsell.mediation.core.gdpr.PrivacySettingsProvider
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * When privacySettings is not given, the default is built at construction time from the current
 * values in PrivacySettingsProvider, so requests made at different times can carry different
 * consent. In the mask constructor, if bit 4 is clear the passed privacySettings must be non-null,
 * or the !! throws.
 */
@JsonClass(generateAdapter = true)
internal data class WaterfallRequest(
    @Json(name = "connectionType")
    val connectionType: String,
    @Json(name = "carrier")
    val carrier: String?,
    @Json(name = "privacySettings")
    val privacySettings: PrivacySettings = PrivacySettings(
        PrivacySettingsProvider.userConsentStatus,
        PrivacySettingsProvider.sdkConsentStatus,
        PrivacySettingsProvider.installationSource
    ),
    @Json(name = "extraParams")
    val extraParams: ExtraParams? = null
) {
    /** The form the Java callers use for the default arguments: bit 4 of [mask] takes the default privacy settings. */
    constructor(connectionType: String, carrier: String?, privacySettings: PrivacySettings?, extraParams: ExtraParams?, mask: Int, marker: Any?) :
        this(connectionType, carrier, if (mask and 4 != 0) PrivacySettings(
            PrivacySettingsProvider.userConsentStatus,
            PrivacySettingsProvider.sdkConsentStatus,
            PrivacySettingsProvider.installationSource
        ) else privacySettings!!, extraParams)
}
