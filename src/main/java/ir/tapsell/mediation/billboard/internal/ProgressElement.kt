/*
 * Builds the view for a progress element of a billboard ad from the shared drawing fields plus
 * colors and shape flags. The shared fields go to Element with the Progress type, and the init
 * block fills progressNotifier, which createView needs later. createView makes a
 * CardBackgroundView when circular is set and a ProgressView otherwise. Only the ProgressView is
 * subscribed to progress updates for the ad. onShow and onHide switch the visible flag of
 * whichever view was built, and layout, attach, detach and reset do nothing.
 */
package ir.tapsell.mediation.billboard.internal

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet as l

import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.size.Size
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.element.Element
import ir.tapsell.mediation.billboard.ad.element.OnClick
import ir.tapsell.mediation.billboard.ad.element.ElementInjector
import javax.inject.Inject

/**
 * The init block hands this to the injector while the object is still being constructed.
 */
@Suppress("LeakingThis")
internal class ProgressElement(
    id: String,
    adId: String,
    size: Size,
    position: Position,
    visibility: Visibility,
    showTime: TriggerTime,
    hideTime: TriggerTime?,
    keepOnScreen: Boolean,
    clickAction: OnClick,

    private val progressColor: Int,
    private val trackColor: Int,
    private val circular: Boolean,
    private val horizontal: Boolean,
    private val fill: Boolean,

    ) : Element(
    Element.ElementType2.Progress,
    id, adId, size, position, visibility, showTime, hideTime, keepOnScreen, clickAction
) {

    @Inject
    lateinit var progressNotifier: AdStateBridge

    init {
        // Must run during construction, because createView reads the lateinit progressNotifier and
        // would throw if it were still unset.
        ElementInjector.inject(this)
    }

    override fun onLayout(context: Context, params: l) {}

    override fun onAttach() {}

    override fun onDetach() {}

    override fun createView(context: Context): View {
        // The circular branch uses only horizontal and progressColor; trackColor and fill are
        // ignored there, and no progress callback is registered.
        return if (circular) {
            CardBackgroundView(context).apply {
                horizontal = this@ProgressElement.horizontal
                color = progressColor
            }
        } else {
            ProgressView(context).apply {
                horizontal = this@ProgressElement.horizontal
                progressColor = this@ProgressElement.progressColor
                trackColor = this@ProgressElement.trackColor
                fill = this@ProgressElement.fill
                min = 0f
                max = 100f
                // Each progress report for this ad sets the bar directly; with the 0 to 100 range,
                // a report of 25 fills a quarter.
                progressNotifier.onProgress(adId) {
                    this.setProgress(it)
                }
            }
        }
    }

    override fun onShow(context: Context, callback: () -> Unit) {
        // If the view is neither type, neither branch runs, and nothing changes.
        when (view) {
            is ProgressView -> (view as ProgressView).visible = true
            is CardBackgroundView -> (view as CardBackgroundView).visible = true
        }
        // Runs whether or not a view matched above, so the caller always gets the callback.
        callback()
    }

    override fun onHide() {
        when (view) {
            is ProgressView -> (view as ProgressView).visible = false
            is CardBackgroundView -> (view as CardBackgroundView).visible = false
        }
    }

    override fun onReset() {}
}
