/*
 * Builds an Android Button for a billboard ad element and keeps a countdown in its label. The
 * AdStateBridge is injected in init, so createView can register on the per-ad relay that the
 * bridge holds. Each progress value pushed to that relay goes to progressUpdate, which rewrites
 * the label when the text holds a "%s" placeholder. animate runs the given action before playing
 * the element's animation on the view, and the other lifecycle hooks do nothing.
 */
package ir.tapsell.mediation.billboard.ad.element.button

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintSet as l
import ir.tapsell.mediation.billboard.LogTag
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.animation.AnimationRunner
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.shape.Shape
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize
import ir.tapsell.mediation.billboard.ad.draw.size.Size
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.element.Element
import ir.tapsell.mediation.billboard.ad.element.ElementAction
import ir.tapsell.mediation.billboard.ad.element.ElementInjector
import ir.tapsell.mediation.billboard.ad.element.OnClick
import ir.tapsell.mediation.billboard.internal.AdStateBridge
import ir.tapsell.mediation.billboard.internal.Alignment
import ir.tapsell.mediation.billboard.internal.TruncateMode as Ellipsize
import ir.tapsell.mediation.billboard.internal.PlayerPosition as ProgressUpdate
import ir.tapsell.mediation.billboard.internal.ShapeOutlineProvider
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.core.utils.common.rx.PublishRelay
import ir.tapsell.mediation.core.utils.common.rx.justDo
import ir.tapsell.mediation.core.utils.common.TimeKt.seconds
import ir.tapsell.mediation.di.javax.inject.Inject
import java.util.Locale

/**
 * The arguments without val go straight to Element; the val fields style the Button in createView,
 * and text also drives progressUpdate.
 */
class ButtonElement(
    adId: String,
    size: Size,
    position: Position,
    visibility: Visibility,
    id: String,
    startTime: TriggerTime,
    endTime: TriggerTime?,
    enabled: Boolean,
    click: OnClick,
    animations: List<Animation>,
    val text: String,
    val textColor: Int,
    val textFontName: String,
    val textSize: DimensionSize?,
    val textAlignment: Alignment,
    val textMaxLines: Int,
    val backgroundColor: Int,
    val removeFontPadding: Boolean,
    val textEllipsize: Ellipsize?,
    val shape: Shape?
) : Element(
    Element.ElementType2.Button,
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
     * Filled by ElementInjector.inject in init; createView reads it, so a view can only be built
     * after injection has run.
     */
    @Inject lateinit var progressNotifier: AdStateBridge

    init {
        ElementInjector.inject(this)
    }

    // The form AdModelMapper calls, with one more trailing argument that is not used.
    constructor(
        adId: String, size: Size, position: Position, visibility: Visibility, id: String, startTime: TriggerTime,
        endTime: TriggerTime?, enabled: Boolean, click: OnClick, animations: List<Animation>, text: String,
        textColor: Int, textFontName: String, textSize: DimensionSize?, textAlignment: Alignment, textMaxLines: Int,
        backgroundColor: Int, removeFontPadding: Boolean, textEllipsize: Ellipsize?, shape: Shape?, unused: Any?,
    ) : this(adId, size, position, visibility, id, startTime, endTime, enabled, click, animations, text, textColor,
        textFontName, textSize, textAlignment, textMaxLines, backgroundColor, removeFontPadding, textEllipsize, shape)

    override fun createView(context: Context): View {
        return Button(context).apply {
            setTextColor(textColor)
            setBackgroundColor(backgroundColor)
            // The font is looked up as the asset "fonts/<textFontName>.ttf". If it cannot be
            // loaded, the name is logged and the bundled vazir_regular font is used instead; a
            // failure of that second load is not caught.
            typeface = try {
                Typeface.createFromAsset(context.assets, "fonts/$textFontName.ttf")
            }
            catch (it: Exception) {
                Tlog.error(
                    LogTag.T_BILLBOARD,
                    ir.tapsell.mediation.core.LogTag.T_UTILS,
                    "Could not find a font asset with the provided name",
                    "Name" to textFontName
                )
                Typeface.createFromAsset(context.assets, "fonts/vazir_regular.ttf")
            }
            setGravity(this@ButtonElement.textAlignment.toGravity)
            maxLines = textMaxLines
            // Adds 1 px and scales the line height by 0.75, so the lines of a multi-line label sit
            // closer than the font's default.
            setLineSpacing(1f, 0.75f)
            textEllipsize?.let { this.ellipsize = it.truncateAt }
            // Clears the padding and the minimum sizes so the button can shrink to the bounds of
            // its text.
            if (removeFontPadding) {
                includeFontPadding = false
                minWidth = 0
                minHeight = 0
                minimumWidth = 0
                minimumHeight = 0
                setPadding(0, 0, 0, 0)
            }
            // Only an Exact size is applied, as sp through setTextSize(float); any other
            // DimensionSize keeps the default text size.
            this@ButtonElement.textSize?.let {
                when (it) {
                    is DimensionSize.Exact -> setTextSize(it.value.toFloat())
                    else -> {}
                }
            }
            shape?.let {
                outlineProvider = ShapeOutlineProvider(it, this)
                clipToOutline = true
            }
            // A template that contains "%s" is not set here, so the label stays empty until the
            // first progress update.
            this@ButtonElement.text.let { if (!it.contains("%s")) this.text = it }
            // getOrPut creates the ad's relay on first use, so every element of the same adId that
            // reaches this line shares one relay; progressUpdate runs for each value published to
            // it.
            progressNotifier.relays.getOrPut(adId, ::PublishRelay).justDo { progressUpdate(it) }
        }
    }

    // Fills the "%s" placeholder of the text with the remaining seconds.
    private fun progressUpdate(progress: ProgressUpdate) {
        val text = text
        // Plain text is left as createView set it. For example, total 15000 and current 3200 give
        // (15000 - 3200) / 1000 = 11 by integer division, and current at or past total gives 0.
        // The result is formatted with %d under the fa locale and replaces every "%s".
        if (text.contains("%s")) {
            val remaining = String.format(
                Locale("fa"),
                "%d",
                seconds(if (progress.total > progress.current) (progress.total - progress.current) / 1000L else 0L).time
            )
            (view as? Button)?.text = text.replace("%s", remaining)
        }
    }

    /**
     * The action runs first; the animation then plays only if a view exists.
     */
    override fun animate(context: Context, action: ElementAction) {
        action()
        view?.let { AnimationRunner.run(it, animation) }
    }

    override fun applyLayout(context: Context, layout: l) {

    }

    /**
     * Like applyLayout, these hooks do nothing for a button.
     */
    override fun onShow(){}

    override fun onHide() {

    }

    override fun onReset() {

    }

    override fun release() {

    }

    companion object
}
