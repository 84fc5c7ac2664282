/*
 * Holds the text and image URLs of a legacy native banner as a flat record of nullable fields that
 * Moshi can turn into JSON and back. from copies each banner field across in declaration order.
 */
package ir.tapsell.mediation.adapter.legacy.adaptation.ntv

import com.squareup.moshi.JsonClass
import ir.tapsell.sdk.nativeads.TapsellNativeBanner

@JsonClass(generateAdapter = true)
data class LegacyNativeBannerContent(
    val adId: String?,
    val title: String?,
    val description: String?,
    val iconUrl: String?,
    val callToActionText: String?,
    val portraitImageUrl: String?,
    val landscapeImageUrl: String?
) {
    companion object {
        /**
         * Silences deprecation warnings from the banner accessors read in from.
         */
        @Suppress("DEPRECATION")
        fun from(banner: TapsellNativeBanner) =
            LegacyNativeBannerContent(
                banner.adId,
                banner.title,
                banner.description,
                banner.iconUrl,
                banner.callToActionText,
                banner.portraitImageUrl,
                banner.landscapeImageUrl,
            )
    }
}
