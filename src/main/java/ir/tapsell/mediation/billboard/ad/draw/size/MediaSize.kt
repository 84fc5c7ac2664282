package ir.tapsell.mediation.billboard.ad.draw.size

import ir.tapsell.mediation.billboard.internal.ResizeMode
import com.squareup.moshi.JsonClass

/**
 * The portrait and landscape overrides narrow the parent properties to MediaOrientationSize, which
 * also carries a resize mode.
 */
@JsonClass(generateAdapter = true)
data class MediaSize(
    override val portrait: MediaOrientationSize,
    override val landscape: MediaOrientationSize
) : Size(portrait, landscape){
    // The names the Java adapter and VideoElement read the two sizes by.
    @JvmField
    val mediaPortrait: MediaOrientationSize = portrait
    @JvmField
    val mediaLandscape: MediaOrientationSize = landscape

    /**
     * Width, height, label and padding pass straight to OrientationSize; resizeMode defaults to
     * FIT.
     */
    @JsonClass(generateAdapter = true)
    class MediaOrientationSize(
        width: DimensionSize? = null,
        height: DimensionSize? = null,
        label: String? = null,
        padding: Padding? = null,
        @JvmField
        val resizeMode: ResizeMode = ResizeMode.FIT
    ) : OrientationSize(width, height, label, padding){
        // The name the Java adapter writes the label by.
        @JvmField
        val dimensionRatio: String? = label

    }
}
