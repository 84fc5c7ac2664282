/*
 * Builds an ImageView for a billboard image element and loads its picture from url through the
 * injected AdImageLoader. createView sets the scale type and optional shape clipping, and shows
 * the placeholder overlay when one is given. It then starts the load, with success and failure
 * callbacks bound to the same view. release cancels that load by url and removes the overlay.
 * animate runs the given action before the element's animation.
 */
package ir.tapsell.mediation.billboard.ad.element.image

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet as l
import ir.tapsell.mediation.billboard.ad.draw.Placeholder
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.animation.AnimationRunner
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape
import ir.tapsell.mediation.billboard.ad.draw.size.Size
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.element.Element
import ir.tapsell.mediation.billboard.ad.element.ElementAction
import ir.tapsell.mediation.billboard.ad.element.ElementInjector
import ir.tapsell.mediation.billboard.ad.element.OnClick
import ir.tapsell.mediation.billboard.internal.ClearImageAction
import ir.tapsell.mediation.billboard.internal.ContentScale
import ir.tapsell.mediation.billboard.internal.ImageDownloadFailure
import ir.tapsell.mediation.billboard.internal.AdImageLoader
import ir.tapsell.mediation.billboard.internal.PlaceholderOverlay
import ir.tapsell.mediation.billboard.internal.ShapeOutlineProvider
import ir.tapsell.mediation.di.javax.inject.Inject

class ImageElement(
    id: String,
    adId: String,
    size: Size,
    position: Position,
    visibility: Visibility,
    startTime: TriggerTime,
    endTime: TriggerTime?,
    enabled: Boolean,
    click: OnClick,
    animations: List<Animation>,
    val url: String,
    val contentScale: ContentScale,
    val shape: Shape?,
    val placeholder: Placeholder? = null
) : Element(
    Element.ElementType2.Image,
    id,
    adId,
    size,
    position,
    visibility,
    startTime,
    endTime,
    enabled,
    click,
    animations
) {

    /**
     * Set by ElementInjector.inject in init, and needed by both createView and release.
     */
    @Inject lateinit var imageLoader: AdImageLoader

    init {
        ElementInjector.inject(this)
    }

    override fun createView(context: Context): View {
        return ImageView(context).also { imageView ->
            imageView.scaleType = when (contentScale) {
                // Each ContentScale maps onto the ImageView scale type of the same name. The when
                // has no else branch, so any new ContentScale constant needs its own branch here.
                ContentScale.FIT_XY -> ImageView.ScaleType.FIT_XY
                ContentScale.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
                ContentScale.CENTER_CROP -> ImageView.ScaleType.CENTER_CROP
            }
            shape?.let { shape ->
                imageView.outlineProvider = ShapeOutlineProvider(shape, imageView)
                // Clipping to the shape's outline keeps the drawn image inside the shape.
                imageView.clipToOutline = true
            }
            // The overlay is added before the load begins; with no placeholder, nothing is placed
            // over the view.
            placeholder?.let { PlaceholderOverlay.show(imageView, it) }
            imageLoader.load(
                target = imageView,
                url = url,
                success = ClearImageAction(imageView),
                failure = ImageDownloadFailure(this, imageView)
            )
        }
    }

    override fun animate(context: Context, action: ElementAction) {
        action()
        // The action runs first; the animation then plays only if a view exists.
        view?.let { AnimationRunner.run(it, animation) }
    }

    override fun onShow(){}

    override fun onHide() {

    }

    override fun onReset() {

    }

    override fun applyLayout(context: Context, layout: l) {

    }

    override fun release() {
        // Cancellation is keyed by url, so it targets the load started for this element's url; the
        // overlay is removed only when a view exists.
        imageLoader.cancel(url)
        view?.let { PlaceholderOverlay.remove(it) }
    }

}
