/*
 * Models every kind of drawable element a billboard page can hold as a sealed hierarchy. Each
 * subclass has its own Moshi-generated adapter, adds fields specific to its kind, and forwards the
 * shared fields to the ElementModel constructor. Several classes also expose body properties that
 * are copied once from constructor parameters. Defaults on the constructor parameters fill in keys
 * that the JSON leaves out.
 */
package ir.tapsell.mediation.billboard.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ir.tapsell.mediation.billboard.ad.Color
import ir.tapsell.mediation.billboard.ad.draw.Placeholder
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize
import ir.tapsell.mediation.billboard.ad.draw.size.MediaSize
import ir.tapsell.mediation.billboard.ad.draw.size.Size
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.element.OnClick
import ir.tapsell.mediation.billboard.internal.Alignment
import ir.tapsell.mediation.billboard.internal.ContentScale
import ir.tapsell.mediation.billboard.internal.TruncateMode as Ellipsize

/**
 * Every subclass must pass these nine shared values up. Because the class is sealed, the element
 * kinds declared in this file are the only subclasses.
 */
sealed class ElementModel(
    @JvmField
    val id: String,
    @JvmField
    val size: Size,
    @JvmField
    val position: Position,
    @JvmField
    val visibility: Visibility,
    @JvmField
    val appearTime: TriggerTime,
    @JvmField
    val dismissTime: TriggerTime?,
    @JvmField
    val dismissible: Boolean,
    @JvmField
    val onClick: OnClick,
    @JvmField
    val animations: List<Animation>
) {
    // The names the generated adapters write the shared fields by (the wire names).
    @JvmField
    val tag: String = id
    /**
     * Like tag above, these are plain copies taken at construction. hideTime is always equal to
     * dismissTime, mandatory to dismissible and appearAnimations to animations, and none of them
     * can be set on its own.
     */
    @JvmField
    val hideTime: TriggerTime? = dismissTime
    /**
     * This holds exactly the dismissible value, so a true dismissible also gives a true mandatory.
     */
    @JvmField
    val mandatory: Boolean = dismissible
    /**
     * This is the same list reference as animations, not a separate list.
     */
    @JvmField
    val appearAnimations: List<Animation> = animations

    /**
     * Button is the only kind here that may omit size, position, text and styling from the JSON.
     * Absent size and position become Size() and Position(), and the colours default to
     * transparent background and black text. A missing txtMaxLines becomes Int.MAX_VALUE, which in
     * effect sets no line limit.
     */
    @JsonClass(generateAdapter = true)
    class Button(
        id: String,
        size: Size = Size(),
        position: Position = Position(),
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        dismissible: Boolean,
        onClick: OnClick,
        animations: List<Animation> = emptyList(),
        @JvmField
        val text: String = "",
        @JvmField
        @Json(name = "bgColor") val backgroundColor: Color.Jsonized? = Color.Jsonized(Color.transparent),
        @JvmField
        @Json(name = "txtColor") val textColor: Color.Jsonized? = Color.Jsonized(Color.black),
        @JvmField
        @Json(name = "txtFontName") val fontName: String = "vazir_regular",
        @JvmField
        @Json(name = "txtAlignment") val textAlignment: Alignment = Alignment.CENTER,
        @JvmField
        @Json(name = "txtSize") val textSize: DimensionSize? = null,
        @JvmField
        @Json(name = "txtMaxLines") val maxLines: Int? = Int.MAX_VALUE,
        @JvmField
        @Json(name = "txtEllipsize") val ellipsize: Ellipsize? = null,
        @JvmField
        val bold: Boolean? = false,
        @JvmField
        val shape: Shape? = null
    ) : ElementModel(
        id,
        size,
        position,
        visibility,
        appearTime,
        dismissTime,
        dismissible,
        onClick,
        animations
    )

    /**
     * An image must state its size, position and imageUrl in the JSON. Placeholder, shape and
     * imageFit stay null when absent.
     */
    @JsonClass(generateAdapter = true)
    class Image(
        id: String,
        size: Size,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        dismissible: Boolean,
        onClick: OnClick,
        animations: List<Animation> = emptyList(),
        @JvmField
        val imageUrl: String,
        @JvmField
        val placeholder: Placeholder? = null,
        @JvmField
        val shape: Shape? = null,
        @JvmField
        val imageFit: ContentScale? = null
    ) : ElementModel(
        id,
        size,
        position,
        visibility,
        appearTime,
        dismissTime,
        dismissible,
        onClick,
        animations
    )

    /**
     * Both colours are nullable but have no default value. Absent animated and reverse become
     * false, and absent clockwise stays null.
     */
    @JsonClass(generateAdapter = true)
    class Progress(
        id: String,
        size: Size,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        dismissible: Boolean,
        onClick: OnClick,
        animations: List<Animation> = emptyList(),
        @JvmField
        val color: Color.Jsonized?,
        @JvmField
        val backgroundColor: Color.Jsonized?,
        @JvmField
        val animated: Boolean = false,
        @JvmField
        val reverse: Boolean = false,
        @JvmField
        val clockwise: Boolean? = null
    ) : ElementModel(
        id,
        size,
        position,
        visibility,
        appearTime,
        dismissTime,
        dismissible,
        onClick,
        animations
    )

    /**
     * iconName is required, while iconUrl may be absent and is then null. The background defaults
     * to transparent, as on Button.
     */
    @JsonClass(generateAdapter = true)
    class Icon(
        id: String,
        size: Size,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        dismissible: Boolean,
        onClick: OnClick,
        animations: List<Animation> = emptyList(),
        @JvmField
        val iconName: String,
        @JvmField
        val iconUrl: String? = null,
        @JvmField
        val color: Color.Jsonized?,
        @JvmField
        val backgroundColor: Color.Jsonized? = Color.Jsonized(Color.transparent),
        @JvmField
        val shape: Shape? = null
    ) : ElementModel(
        id,
        size,
        position,
        visibility,
        appearTime,
        dismissTime,
        dismissible,
        onClick,
        animations
    )

    /**
     * Only the colour and an optional shape are added to the shared fields.
     */
    @JsonClass(generateAdapter = true)
    class Rectangle(
        id: String,
        size: Size,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        dismissible: Boolean,
        onClick: OnClick,
        animations: List<Animation> = emptyList(),
        @JvmField
        val color: Color.Jsonized?,
        @JvmField
        val shape: Shape? = null
    ) : ElementModel(
        id,
        size,
        position,
        visibility,
        appearTime,
        dismissTime,
        dismissible,
        onClick,
        animations
    )

    /**
     * Video takes no size of its own. Its mediaSize is passed up as the base size, so the
     * inherited size field holds that MediaSize object, which requires MediaSize to be a Size.
     * autoPlay and muted default to false.
     */
    @JsonClass(generateAdapter = true)
    class Video(
        id: String,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        dismissible: Boolean,
        onClick: OnClick,
        animations: List<Animation> = emptyList(),
        @JvmField
        val mediaSize: MediaSize,
        @JvmField
        val backgroundColor: Color.Jsonized?,
        @JvmField
        val autoPlay: Boolean = false,
        @JvmField
        val muted: Boolean = false,
        @JvmField
        val url: String,
        @JvmField
        val placeholder: Placeholder? = null
    ) : ElementModel(
        id,
        mediaSize,
        position,
        visibility,
        appearTime,
        dismissTime,
        dismissible,
        onClick,
        animations
    )
    {
        // The wire names the generated adapter writes these fields by.
        @JvmField
        val shutterBackgroundColor: Color.Jsonized? = backgroundColor
        // This is a copy of autoPlay made at construction, so the two values are always equal.
        @JvmField
        val keepShutterOnVideoRender: Boolean = autoPlay
        // This is a copy of muted made at construction, so it is true exactly when muted is true.
        @JvmField
        val keepContentOnPlayerReset: Boolean = muted
    }

    /**
     * url, title and mode have no defaults, so each must be present in the JSON.
     */
    @JsonClass(generateAdapter = true)
    class Webview(
        id: String,
        size: Size,
        position: Position,
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        dismissible: Boolean,
        onClick: OnClick,
        animations: List<Animation> = emptyList(),
        @JvmField
        val url: String,
        @JvmField
        val title: String,
        @JvmField
        val mode: ContentType
    ) : ElementModel(
        id,
        size,
        position,
        visibility,
        appearTime,
        dismissTime,
        dismissible,
        onClick,
        animations
    ) {
        // The wire names the generated adapter writes these fields by.
        @JvmField
        val loadUrl: String = url
        /**
         * This is taken from title rather than from any separate content value, so loadContent
         * always equals title.
         */
        @JvmField
        val loadContent: String = title
        /**
         * This is the same enum constant as mode.
         */
        @JvmField
        val contentType: ContentType = mode

        enum class ContentType {
            BILLBOARD,
            LEGACY_PLAY_BANNER,
            LEGACY_PLAY_DEFAULT_BANNER,
            PLAYABLE
        }
    }

    /**
     * DeviceBackButton has no animations parameter and passes an empty list upward, so its
     * animations and appearAnimations are always empty. Its text defaults match Button's, but it
     * lacks Button's alignment, size, line and shape fields.
     */
    @JsonClass(generateAdapter = true)
    class DeviceBackButton(
        id: String,
        size: Size = Size(),
        position: Position = Position(),
        visibility: Visibility,
        appearTime: TriggerTime,
        dismissTime: TriggerTime?,
        dismissible: Boolean,
        onClick: OnClick,
        @JvmField
        val text: String = "",
        @JvmField
        @Json(name = "bgColor") val backgroundColor: Color.Jsonized? = Color.Jsonized(Color.transparent),
        @JvmField
        @Json(name = "txtColor") val textColor: Color.Jsonized? = Color.Jsonized(Color.black),
        @JvmField
        @Json(name = "txtFontName") val fontName: String = "vazir_regular"
    ) : ElementModel(
        id,
        size,
        position,
        visibility,
        appearTime,
        dismissTime,
        dismissible,
        onClick,
        listOf()
    )
}
