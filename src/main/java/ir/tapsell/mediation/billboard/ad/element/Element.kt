/*
 * Models one drawable piece of a billboard ad and drives its view through two independent states:
 * appearance (appeared or disappeared) and lifecycle (active, paused, paused on screen,
 * destroyed). Each public lifecycle method checks the current state and calls an overridable hook
 * chain that subclasses plug into. It then records the new state and reports the tag to a handler
 * set on the shared element registry for this ad id. Layout is written into a ConstraintSet keyed
 * by the view id derived from the tag, with size and visibility chosen by the current orientation.
 * Clicks and show failures pass through the same state checks before reaching the click or
 * ad-state notifier taken from the billboard component.
 */
package ir.tapsell.mediation.billboard.ad.element

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import ir.tapsell.mediation.billboard.LogTag
import ir.tapsell.mediation.billboard.ad.draw.animation.Animation
import ir.tapsell.mediation.billboard.ad.draw.position.Position
import ir.tapsell.mediation.billboard.ad.draw.size.DimensionSize
import ir.tapsell.mediation.billboard.ad.draw.size.Size
import ir.tapsell.mediation.billboard.ad.draw.size.dimensionRatioRegex
import ir.tapsell.mediation.billboard.ad.draw.timing.TriggerTime
import ir.tapsell.mediation.billboard.ad.draw.visibility.Visibility
import ir.tapsell.mediation.billboard.ad.state.AdStateNotifier
import ir.tapsell.mediation.billboard.di.BillboardComponent
import ir.tapsell.mediation.billboard.internal.DensityUtils
import ir.tapsell.mediation.billboard.internal.MatchConstraintSize
import ir.tapsell.mediation.billboard.internal.WrapContentSize
import ir.tapsell.mediation.billboard.internal.toViewId
import ir.tapsell.mediation.core.internal.TapsellException
import ir.tapsell.mediation.core.internal.TapsellInternals
import ir.tapsell.mediation.core.internal.log.Tlog
import ir.tapsell.mediation.utils.common.UtilsKt.fetchOrCreate
import java.util.Objects

/**
 * The pair of adId and tag is the element's identity for equals and hashCode and for every
 * registry report; tag also yields viewId.
 */
abstract class Element(
    val type: ElementType2,
    val tag: String, // unique id of the element within its ad
    val adId: String,
    open val size: Size, // per-orientation size of the view
    val position: Position,
    val visibility: Visibility, // is view visible on portrait and landscape.
    val appearTime: TriggerTime,
    val hideTime: TriggerTime? = null,
    val mandatory: Boolean,
    val onClick: OnClick,
    val animation: List<Animation> = listOf(),
) {
    // The synthetic default-argument form that Java subclasses call (mask 1024: no animations).
    constructor(
        type: ElementType2, tag: String, adId: String, size: Size, position: Position, visibility: Visibility,
        appearTime: TriggerTime, hideTime: TriggerTime?, mandatory: Boolean, onClick: OnClick,
        animation: List<Animation>?, mask: Int, marker: Any?,
    ) : this(type, tag, adId, size, position, visibility, appearTime, hideTime, mandatory, onClick,
        if (animation == null || mask and 1024 != 0) listOf() else animation)

    companion object {

        // Shared click path for the default listener. A click on an element that is not visible in
        // the current orientation, or has not appeared, is logged and dropped. Otherwise
        // handleClick still requires the lifecycle to be ACTIVE before the click reaches the
        // notifier.
        fun onViewClicked(element: Element, context: Context, view: View) {
            if (element.isVisibleIn(context).not()) {
                Tlog.error(LogTag.T_BILLBOARD, LogTag.T_DRAW, "Element click was invoked while in `Disappeared` state.",
                    "Tag" to element.tag, "AppearanceState" to element.appearanceState, "Visibility" to element.visibility)
                return
            }
            element.handleClick(context)
        }
    }

    /**
     * Computed once from tag at construction. initiateView assigns it to the view, and
     * setViewVisibility writes constraints under it, so views and ConstraintSet entries line up.
     */
    val viewId = tag.toViewId()

    /**
     * Looked up while the object is constructed. If the component is not registered, construction
     * itself fails with a TapsellException, so no element exists without its notifiers.
     */
    private val billboardComponent: BillboardComponent = TapsellInternals.INSTANCE.getComponent(BillboardComponent::class.java)
        ?: throw TapsellException("Unable to get billboard component in element class")

    private val elementStateNotifier: ElementRegistry = billboardComponent.elementStateNotifier()
    private val adStateNotifier: AdStateNotifier = billboardComponent.adStateNotifier()
    private val onClickNotifier: OnClickNotifier = billboardComponent.onClickNotifier()

    /**
     * Starts DISAPPEARED and changes only through setAppearanceState, so the element counts as not
     * visible until something calls setState or handleShowFailure.
     */
    private var appearanceState: AppearanceState = AppearanceState.DISAPPEARED

    enum class AppearanceState {
        APPEARED,
        DISAPPEARED,
    }

    /**
     * Starts ACTIVE, so a fresh element can appear, pause or be clicked without a resume call
     * first. DESTROYED is terminal, as no method moves out of it.
     */
    private var lifecycleState: LifecycleState2 = LifecycleState2.ACTIVE

    enum class LifecycleState2 {
        ACTIVE,
        PAUSED,
        ONSCREEN_PAUSED,
        DESTROYED,
    }

    /* @View
        -------------------------------------------------------------------------------------- */

    var view: View? = null

    /**
     * A null result leaves the element without a view, so the view steps in initiateView,
     * resizeView, disappearView and destroyView do nothing.
     */
    abstract fun createView(context: Context): View?
    private fun setAppearanceState(appearanceState: AppearanceState) {
        this.appearanceState = appearanceState
        with(elementStateNotifier) {
            Tlog.trace(LogTag.T_BILLBOARD, LogTag.T_DRAW, "Element new appearance state received.",
                "ElementTag" to tag, "State" to appearanceState.name)
            when (appearanceState) {
                AppearanceState.APPEARED -> dismissHandlers.fetchOrCreate(adId).accept(tag)
                AppearanceState.DISAPPEARED -> muteHandlers.fetchOrCreate(adId).accept(tag)
            }
        }
    }

    /**
     * Same pattern for the lifecycle. Both paused states share one handler, so listeners cannot
     * tell an on-screen pause from a plain one.
     */
    private fun setLifecycleState(lifeCycleState: LifecycleState2) {
        this.lifecycleState = lifeCycleState
        with(elementStateNotifier) {
            Tlog.trace(LogTag.T_BILLBOARD, LogTag.T_DRAW, "Element new state received.",
                "ElementTag" to tag, "State" to lifeCycleState.name)
            when (lifeCycleState) {
                LifecycleState2.ACTIVE -> timerHandlers.fetchOrCreate(adId).accept(tag)
                LifecycleState2.PAUSED, LifecycleState2.ONSCREEN_PAUSED -> visibilityHandlers.fetchOrCreate(adId)
                    .accept(tag)
                LifecycleState2.DESTROYED -> videoHandlers.fetchOrCreate(adId).accept(tag)
            }
        }
    }

    /**
     * Each call builds and stores a new view and gives it viewId, so ConstraintSet entries keyed
     * by viewId apply to it. The listener is then attached to that new view.
     */
    fun initiateView(context: Context): View? {
        view = createView(context)?.apply { id = viewId }
        setOnClickListener(context)
        return view
    }

    /**
     * Open so subclasses can attach clicks elsewhere. The default routes through onViewClicked,
     * which checks visibility before handing on.
     */
    open fun setOnClickListener(context: Context) {
        view?.setOnClickListener { onViewClicked(this, context, it) }
    }

    /* @Lifecycle
        -------------------------------------------------------------------------------------- */

    fun appearView(context: Context) {
        // Appearing requires ACTIVE. An element already APPEARED is left alone without a log,
        // while any paused or destroyed state is logged and ignored.
        if (lifecycleState == LifecycleState2.ACTIVE) {
            if (appearanceState == AppearanceState.DISAPPEARED) {
                Tlog.trace(LogTag.T_BILLBOARD, LogTag.T_DRAW, "Appearing element.",
                    "Tag" to tag, "ViewExists" to (view != null))
                // appearanceState is not changed here and stays DISAPPEARED until setState is
                // called, so a second appearView before that starts show again.
                show(context, ElementAppearAction(this, context))
            }
        } else {
            logInvalidState("Appear")
        }
    }

    fun disappearView() {
        if (lifecycleState == LifecycleState2.ACTIVE) {
            // The hide hook runs while the state is still APPEARED. INVISIBLE keeps the view's
            // space in the layout, unlike the GONE used by destroyView.
            if (appearanceState == AppearanceState.APPEARED) {
                hide()
                setAppearanceState(AppearanceState.DISAPPEARED)
                view?.visibility = View.INVISIBLE
            }
        } else {
            logInvalidState("Disappear")
        }
    }

    fun resumeViewOnscreen() {
        // Only undoes pauseViewOnscreen. A plain PAUSED element must be resumed with resumeView.
        if (lifecycleState == LifecycleState2.ONSCREEN_PAUSED) {
            resume()
            setLifecycleState(LifecycleState2.ACTIVE)
        } else {
            logInvalidState("ResumeOnscreen")
        }
    }

    fun pauseViewOnscreen() {
        // Allowed only from ACTIVE, so a plainly paused element logs here instead, and the two
        // pause kinds never stack.
        if (lifecycleState == LifecycleState2.ACTIVE) {
            pause()
            setLifecycleState(LifecycleState2.ONSCREEN_PAUSED)
        } else {
            logInvalidState("PauseOnscreen")
        }
    }

    fun resumeView() {
        // From ONSCREEN_PAUSED this is a silent no-op, so a plain resume cannot end an on-screen
        // pause. ACTIVE and DESTROYED are logged.
        if (lifecycleState == LifecycleState2.PAUSED) {
            resume()
            setLifecycleState(LifecycleState2.ACTIVE)
        } else if (lifecycleState != LifecycleState2.ONSCREEN_PAUSED) {
            logInvalidState("Resume")
        }
    }

    fun pauseView() {
        // A plain pause on an ONSCREEN_PAUSED element is also a silent no-op. For example,
        // pauseViewOnscreen, pauseView, resumeView leaves it ONSCREEN_PAUSED until
        // resumeViewOnscreen is called.
        if (lifecycleState == LifecycleState2.ACTIVE) {
            pause()
            setLifecycleState(LifecycleState2.PAUSED)
        } else if (lifecycleState != LifecycleState2.ONSCREEN_PAUSED) {
            logInvalidState("Pause")
        }
    }

    fun destroyView() {
        // Works from any state but DESTROYED, including both paused ones. The release hook runs
        // before the state is reported, and the view is hidden with GONE and dropped, so later
        // resizeView calls skip all view work.
        if (lifecycleState != LifecycleState2.DESTROYED) {
            release()
            setLifecycleState(LifecycleState2.DESTROYED)
            view?.visibility = View.GONE
            view = null
        } else {
            logInvalidState("Destroy")
        }
    }

    /**
     * The default release runs onRelease, which ends in the empty destroy hook. The hide, pause
     * and resume defaults end in empty on-prefixed hooks.
     */
    open fun release() = onRelease()
    open fun hide() = onHide()
    open fun pause() = onPause()
    open fun resume() = onResume()
    open fun show(context: Context, appearHandler: ElementAction) = animate(context, appearHandler)

    // The subclasses were written against hooks of other names; each default below hands on to
    // the next one, so a subclass overrides whichever name it uses. The appear chain ends by
    // showing the element and invoking the callback, which marks it appeared.
    open fun animate(context: Context, action: ElementAction) = load(context, action)
    open fun load(context: Context, callback: LoadCallback) = onAppear(context, callback)
    /**
     * Each step narrows the callback with a cast to the next hook's parameter type. The default
     * chain therefore needs the action given to show to be an ElementAppearance, an ElementHost
     * and an AppearCallback; otherwise Kotlin throws ClassCastException.
     */
    open fun onAppear(context: Context, callback: ElementCallback) = appear(context, callback as ElementAppearance)
    open fun appear(context: Context, callback: ElementAppearance) = appear(context, callback as ElementHost)
    open fun appear(context: Context, callback: ElementHost) = appear(context, callback as AppearCallback)
    /**
     * The synchronous show hook runs before onShow, and the callback runs only through onShow's
     * continuation.
     */
    open fun appear(context: Context, callback: AppearCallback) {
        show()
        onShow(context) { callback() }
    }
    open fun show() {}
    // A subclass that shows asynchronously overrides this form and calls the callback when done.
    open fun onShow(context: Context, callback: () -> Unit) {
        onShow()
        callback()
    }
    open fun onShow() {}
    // Attach and detach hooks of the view; the elements here do nothing on them.
    open fun onAttach() {}
    open fun onDetach() {}
    open fun onHide() {}
    open fun onPause() {}
    open fun onResume() {}
    open fun onRelease() = destroy()
    open fun destroy() {}
    open fun onReset() {}
    /**
     * applyLayout passes to onLayout and then to the empty bindLayout. resizeView reaches this
     * through applyConstraints, so subclass constraints are added after the sizes are written.
     */
    open fun applyLayout(context: Context, layout: ConstraintSet) = onLayout(context, layout)
    open fun onLayout(context: Context, params: ConstraintSet) = bindLayout(context, params)
    open fun bindLayout(context: Context, params: ConstraintSet) {}

    /* @Size
        -------------------------------------------------------------------------------------- */

    fun resizeView(context: Context, constraintSet: ConstraintSet) {
        // With no view, every size step is skipped, but applyConstraints still runs on the set.
        view?.let { view ->
            val dimensionSize = when (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                true -> size.landscape
                else -> size.portrait
            }

            // Both dimensions become MATCH_CONSTRAINT here, yet a ratio label below can still be
            // applied on top.
            if (dimensionSize.width == null && dimensionSize.height == null) { // If none of the sizes are provided
                constraintSet.g(view.id).run {
                    d.b = ConstraintSet.MATCH_CONSTRAINT // width
                    d.c = ConstraintSet.MATCH_CONSTRAINT
                }
            }

            // Height is handled before width. Exact values are dp, converted to pixels by
            // DensityUtils.
            dimensionSize.height?.let { height ->
                when (height) {
                    MatchConstraintSize -> {
                        constraintSet.g(view.id).run {
                            d.c = ConstraintSet.MATCH_CONSTRAINT
                        }
                    }

                    is DimensionSize.Exact -> {
                        constraintSet.g(view.id).run {
                            d.c = DensityUtils.dpToPx(height.value, context)
                        }
                    }

                    is DimensionSize.Percentage -> {
                        // The bounds are exclusive: 0.5 is written as the percentage, while 0, 1.0
                        // or 50 are logged and replaced by MATCH_CONSTRAINT_SPREAD.
                        if (0f < height.value && height.value < 1.0f) {
                            constraintSet.g(view.id).run {
                                d.e0 = height.value
                            }
                        } else {
                            Tlog.error(LogTag.T_BILLBOARD, LogTag.T_DRAW,
                                "Invalid value was provided for element size.",
                                "Value" to height.value)
                            constraintSet.g(view.id).run {
                                d.c = ConstraintSet.MATCH_CONSTRAINT_SPREAD
                            }
                        }
                    }

                    WrapContentSize -> {
                        constraintSet.g(view.id).run {
                            d.c = ConstraintSet.WRAP_CONTENT
                        }
                    }
                }
            }

            // Width follows the same rules as height, with the same exclusive 0 to 1 range and
            // fallback.
            dimensionSize.width?.let { width ->
                when (width) {
                    MatchConstraintSize -> {
                        constraintSet.g(view.id).run {
                            d.b = ConstraintSet.MATCH_CONSTRAINT
                        }
                    }

                    is DimensionSize.Exact -> {
                        constraintSet.g(view.id).run {
                            d.b = DensityUtils.dpToPx(width.value, context)
                        }
                    }

                    is DimensionSize.Percentage -> {
                        if (0f < width.value && width.value < 1.0f) {
                            constraintSet.g(view.id).run {
                                d.d0 = width.value
                            }
                        } else {
                            Tlog.error(LogTag.T_BILLBOARD, LogTag.T_DRAW,
                                "Invalid value was provided for element size.",
                                "Value" to width.value)
                            constraintSet.g(view.id).run {
                                d.b = ConstraintSet.MATCH_CONSTRAINT_SPREAD
                            }
                        }
                    }

                    WrapContentSize -> {
                        constraintSet.g(view.id).run {
                            d.b = ConstraintSet.WRAP_CONTENT
                        }
                    }
                }
            }

            // The label is treated as a dimension ratio and written only when it matches
            // dimensionRatioRegex. A non-matching string is logged and nothing is written.
            dimensionSize.label?.let { ratio ->
                if (dimensionRatioRegex.matches(ratio)) {
                    constraintSet.g(view.id).run {
                        d.y = ratio
                    }
                } else {
                    Tlog.error(LogTag.T_BILLBOARD, LogTag.T_DRAW,
                        "Invalid dimension ratio was provided for element size.",
                        "Value" to ratio)
                }
            }

            dimensionSize.padding?.let {
                // Padding values go to setPadding as given, with no dp conversion, unlike Exact
                // sizes.
                view.setPadding(it.left, it.top, it.right, it.bottom)
            }
        }

        // Runs even when view is null, so subclass layout hooks always see the set.
        applyConstraints(context, constraintSet)
    }

    open fun applyConstraints(context: Context, constraintSet: ConstraintSet) = applyLayout(context, constraintSet)

    /* @Visibility
        -------------------------------------------------------------------------------------- */

    fun setViewVisibility(context: Context, constraintSet: ConstraintSet) {
        // Writes to the entry for viewId rather than to the view, so it works before a view
        // exists. A DISAPPEARED element is INVISIBLE whatever its orientation flags say.
        if (isVisibleIn(context)) {
            constraintSet.g(viewId).b.a = View.VISIBLE
        } else {
            constraintSet.g(viewId).b.a = View.INVISIBLE
        }
    }

    // The names ElementAppearAction uses.
    fun setState(state: AppearanceState) = setAppearanceState(state)
    fun isVisible(context: Context) = isVisibleIn(context)

    /**
     * True only when APPEARED and the current orientation's flag is set. For example, an appeared
     * element in landscape with visibility.landscape false returns false, so its clicks are
     * dropped.
     */
    private fun isVisibleIn(context: Context): Boolean {
        var isVisible = false
        if (this.appearanceState == AppearanceState.APPEARED) {
            isVisible = when (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                true -> visibility.landscape
                else -> visibility.portrait
            }
        }
        return isVisible
    }

    /* @OnClick
        -------------------------------------------------------------------------------------- */

    // The name the web-view element's click handler calls when the page reports a click.
    fun open(context: Context) = handleClick(context)

    // And the name the legacy web view calls when its page starts an intent, which is its click.
    fun init(context: Context) = handleClick(context)

    /**
     * Clicks while paused or destroyed are dropped silently. Appearance is not checked here, so
     * open and init reach the notifier even when the element is DISAPPEARED.
     */
    fun handleClick(context: Context) {
        if (lifecycleState == LifecycleState2.ACTIVE) {
            onClickNotifier.onClick(context, adId, tag, onClick)
        }
    }

    /* @Exceptions
        -------------------------------------------------------------------------------------- */

    // The name the image load failure reports by.
    fun reportError(e: Throwable) = handleShowFailure(e)
    // And the name the web views report a load failure by.
    fun onError(e: Throwable) = handleShowFailure(e)

    /**
     * The registry's error handler for this ad id is told first in either case. A mandatory
     * element fails the whole ad through the ad-state notifier, with the exception message
     * appended. An optional one is marked DISAPPEARED and destroyed, and if it is already
     * destroyed, destroyView only logs.
     */
    fun handleShowFailure(e: Throwable) {
        elementStateNotifier.errorHandlers.fetchOrCreate(adId).accept(tag)
        if (mandatory) {
            Tlog.error(LogTag.T_BILLBOARD, LogTag.T_DRAW, "Mandatory element show failure was called. Ad will be dismissed.",
                e, "Tag" to tag)
            adStateNotifier.triggerShowFailure(adId, "Mandatory element failed to be shown. " + e.message)
        } else {
            Tlog.warn(LogTag.T_BILLBOARD, LogTag.T_DRAW, "Element show failure was invoked. The element will be destroyed.")
            setAppearanceState(AppearanceState.DISAPPEARED)
            destroyView()
        }
    }

    /**
     * Shared warning for refused transitions, carrying both states, the type and the tag.
     */
    private fun logInvalidState(method: String) {
        Tlog.warn(LogTag.T_BILLBOARD, LogTag.T_DRAW, "Invalid element state was found when $method method was invoked.",
            "AppearanceState" to appearanceState.name, "LifecycleState" to lifecycleState.name, "Type" to type.name, "Tag" to tag)
    }

    /* @Overriding
        -------------------------------------------------------------------------------------- */

    fun dismissPage(tag: String) {
        // The tag argument shadows the element's own tag, and it is what gets passed on.
        adStateNotifier.triggerPageDismiss(tag)
    }

    /**
     * Matches hashCode on the same two fields, so two instances with the same adId and tag are
     * equal even if their types differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Element) {
            return adId == other.adId && tag == other.tag
        }
        return false
    }

    override fun hashCode(): Int {
        return Objects.hash(adId, tag)
    }

    /* @Enums
        -------------------------------------------------------------------------------------- */

    enum class ElementType2 { Webview, Image, Button, Video, Rectangle, Icon, DeviceBackButton, Progress }

    /* @View
        -------------------------------------------------------------------------------------- */

    fun isOnScreen(context: Context): Boolean {
        // Returns false when there is no view or isShown is false.
        view?.let { view ->
            if (!view.isShown) {
                return false
            }
            // check whether the view lies within the screen bounds
            val viewLocation = intArrayOf(-1, -1)
            view.getLocationOnScreen(viewLocation)
            // Rejects views lying wholly left of or above the screen: x of -300 with width 200
            // ends at -100, so it is off screen. A right edge at exactly 0 still counts as on
            // screen.
            if (viewLocation[0] + view.width < 0) {
                return false
            }
            if (viewLocation[1] + view.height < 0) {
                return false
            }
            val screenSize = Point()
            val displayMetrics = context.resources.displayMetrics
            // The indexed assignment calls Point.set(x, y), giving x the width and y the height in
            // pixels.
            screenSize[displayMetrics.widthPixels] = displayMetrics.heightPixels

            // Only the top-left corner is compared with the screen size, so a view partly past the
            // right or bottom edge still counts. For example, x of 1000 on a 1080-pixel-wide
            // screen returns true whatever the view's width.
            return viewLocation[0] < screenSize.x && viewLocation[1] < screenSize.y
        }
        return false
    }
}
